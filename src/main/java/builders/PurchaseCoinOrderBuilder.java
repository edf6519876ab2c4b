/*
 * Builder for PurchaseCoinOrderRequest that adds only a UserContext getter on top of
 * MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.PurchaseCoinOrderRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class PurchaseCoinOrderBuilder extends MessageLiteBuilder<PurchaseCoinOrderRequest, PurchaseCoinOrderBuilder> implements PurchaseCoinOrderOrBuilder {
    /**
     * Reads the context from instance, and the cast assumes instance holds a
     * PurchaseCoinOrderRequest.
     */
    @Override
    public UserContext getContext() {
        return ((PurchaseCoinOrderRequest) this.instance).getContext();
    }

    public PurchaseCoinOrderBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
