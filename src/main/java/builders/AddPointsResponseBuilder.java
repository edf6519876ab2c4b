package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.AddPointsResponse;

/**
 * Builder of AddPointsResponse; the fields are written through the message's own setters.
 */
public final class AddPointsResponseBuilder extends MessageLiteBuilder<AddPointsResponse, AddPointsResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Pass AddPointsResponse's default instance; the raw parameter type lets any message through
     * unchecked.
     */
    public AddPointsResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
