/*
 * Builder for GetNoticeRequest with no setters; it only returns the user context read from the
 * wrapped message instance.
 */
package builders;

import com.ixbebex.proto.GetNoticeRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class GetNoticeRequestBuilder extends MessageLiteBuilder<GetNoticeRequest, GetNoticeRequestBuilder> implements GetNoticeRequestOrBuilder {
    @Override
    public UserContext getContext() {
        return ((GetNoticeRequest) this.instance).getContext();
    }

    public GetNoticeRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
