package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.AnonymousAddPointsResponse;

/**
 * Builder of AnonymousAddPointsResponse; the fields are written through the message's own setters.
 */
public final class AnonymousAddPointsResponseBuilder extends MessageLiteBuilder<AnonymousAddPointsResponse, AnonymousAddPointsResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Expects AnonymousAddPointsResponse's default instance; the parameter is raw
     * GeneratedMessageLite, so a wrong message still compiles.
     */
    public AnonymousAddPointsResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
