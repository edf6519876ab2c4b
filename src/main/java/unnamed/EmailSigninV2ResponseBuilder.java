package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.EmailSigninV2Response;
import builders.MessageLiteBuilder;

/**
 * Builder of EmailSigninV2Response; the fields are written through the message's own setters.
 */
public final class EmailSigninV2ResponseBuilder extends MessageLiteBuilder<EmailSigninV2Response, EmailSigninV2ResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * The prototype goes straight to MessageLiteBuilder; this class adds no fields or checks.
     */
    public EmailSigninV2ResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
