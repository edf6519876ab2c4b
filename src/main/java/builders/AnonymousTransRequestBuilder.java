package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.AnonymousTransRequest;

/**
 * Builder of AnonymousTransRequest; the fields are written through the message's own setters.
 */
public final class AnonymousTransRequestBuilder extends MessageLiteBuilder<AnonymousTransRequest, AnonymousTransRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Expects AnonymousTransRequest's default instance; nothing here checks the argument against
     * the type parameter.
     */
    public AnonymousTransRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
