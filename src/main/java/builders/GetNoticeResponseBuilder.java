package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.GetNoticeResponse;

/**
 * Builder of GetNoticeResponse; the fields are written through the message's own setters.
 */
public final class GetNoticeResponseBuilder extends MessageLiteBuilder<GetNoticeResponse, GetNoticeResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Pass GetNoticeResponse's default instance; the raw parameter type does not check it.
     */
    public GetNoticeResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
