package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.GetUserExtResponse;

/**
 * Builder of GetUserExtResponse; the fields are written through the message's own setters.
 */
public final class GetUserExtResponseBuilder extends MessageLiteBuilder<GetUserExtResponse, GetUserExtResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Pass GetUserExtResponse's default instance; the raw parameter type does not check it.
     */
    public GetUserExtResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
