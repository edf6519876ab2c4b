package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.ThirdLoginV2Response;
import builders.MessageLiteBuilder;

/**
 * Builder of ThirdLoginV2Response; the fields are written through the message's own setters.
 */
public final class ThirdLoginV2ResponseBuilder extends MessageLiteBuilder<ThirdLoginV2Response, ThirdLoginV2ResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * The prototype goes straight to MessageLiteBuilder; this class adds no fields or checks.
     */
    public ThirdLoginV2ResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
