/*
 * Builder for GpExpiredPurchaseRequest with no setters; it satisfies
 * GpExpiredPurchaseRequestOrBuilder by returning the context read from the wrapped message
 * instance.
 */
package builders;

import com.ixbebex.proto.GpExpiredPurchaseRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class GpExpiredPurchaseRequestBuilder extends MessageLiteBuilder<GpExpiredPurchaseRequest, GpExpiredPurchaseRequestBuilder> implements GpExpiredPurchaseRequestOrBuilder {
    @Override
    public UserContext getContext() {
        return ((GpExpiredPurchaseRequest) this.instance).getContext();
    }

    public GpExpiredPurchaseRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
