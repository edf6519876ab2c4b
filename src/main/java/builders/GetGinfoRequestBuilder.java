/*
 * Builder for GetGinfoRequest with no setters; its single added method returns the user context
 * held by the wrapped message, satisfying GetGinfoRequestOrBuilder.
 */
package builders;

import com.ixbebex.proto.GetGinfoRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code GetGinfoRequest}
 */
public final class GetGinfoRequestBuilder extends MessageLiteBuilder<GetGinfoRequest, GetGinfoRequestBuilder> implements GetGinfoRequestOrBuilder {
    @Override
    public UserContext getContext() {
        return ((GetGinfoRequest) this.instance).getContext();
    }

    public GetGinfoRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
