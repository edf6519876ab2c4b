/*
 * Builder for GpPurchaseRequest with no setters; it satisfies GpPurchaseRequestOrBuilder by
 * reading the context from the wrapped message.
 */
package builders;

import com.ixbebex.proto.GpPurchaseRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class GpPurchaseRequestBuilder extends MessageLiteBuilder<GpPurchaseRequest, GpPurchaseRequestBuilder> implements GpPurchaseRequestOrBuilder {
    @Override
    public UserContext getContext() {
        return ((GpPurchaseRequest) this.instance).getContext();
    }

    public GpPurchaseRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
