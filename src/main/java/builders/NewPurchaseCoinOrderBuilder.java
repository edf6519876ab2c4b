/*
 * Builder for NewPurchaseCoinOrderRequest that adds only a UserContext getter on top of
 * MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.NewPurchaseCoinOrderRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class NewPurchaseCoinOrderBuilder extends MessageLiteBuilder<NewPurchaseCoinOrderRequest, NewPurchaseCoinOrderBuilder> implements NewPurchaseCoinOrderOrBuilder {
    /**
     * Reads the context from instance, and the cast assumes instance holds a
     * NewPurchaseCoinOrderRequest.
     */
    @Override
    public UserContext getContext() {
        return ((NewPurchaseCoinOrderRequest) this.instance).getContext();
    }

    public NewPurchaseCoinOrderBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
