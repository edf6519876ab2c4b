/*
 * Builds a PurchaseOfflineTransTokenRequest. It reads the request's UserContext and sets the
 * context, sign and use-point fields through chained setters.
 */
package builders;

import com.ixbebex.proto.PurchaseOfflineTransTokenRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class PurchaseOfflineTransTokenBuilder extends MessageLiteBuilder<PurchaseOfflineTransTokenRequest, PurchaseOfflineTransTokenBuilder> implements PurchaseOfflineTransTokenOrBuilder {
    /**
     * The cast assumes instance holds a PurchaseOfflineTransTokenRequest.
     */
    @Override
    public UserContext getContext() {
        return ((PurchaseOfflineTransTokenRequest) this.instance).getContext();
    }

    public PurchaseOfflineTransTokenBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Each setter calls ensureMutable first, then passes instance uncast to the request's static
     * assign method, and returns this for chaining.
     */
    public PurchaseOfflineTransTokenBuilder setContext(UserContext value) {
        ensureMutable();
        PurchaseOfflineTransTokenRequest.assignContext(instance, value);
        return this;
    }

    public PurchaseOfflineTransTokenBuilder setSign(String value) {
        ensureMutable();
        PurchaseOfflineTransTokenRequest.assignSign(instance, value);
        return this;
    }

    /**
     * The int is stored as given, with no range check here, so zero or negative values pass
     * straight through.
     */
    public PurchaseOfflineTransTokenBuilder setUsePoint(int value) {
        ensureMutable();
        PurchaseOfflineTransTokenRequest.assignUsePoint(instance, value);
        return this;
    }
}
