/*
 * Builder for NewPurchaseOrderRequest that adds one UserContext getter to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.NewPurchaseOrderRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class NewPurchaseOrderBuilder extends MessageLiteBuilder<NewPurchaseOrderRequest, NewPurchaseOrderBuilder> implements NewPurchaseOrderOrBuilder {
    /**
     * Returns the context of instance cast to NewPurchaseOrderRequest, so instance must hold that
     * type.
     */
    @Override
    public UserContext getContext() {
        return ((NewPurchaseOrderRequest) this.instance).getContext();
    }

    public NewPurchaseOrderBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
