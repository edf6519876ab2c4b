/*
 * Builder for the order-cancel request; its only method of its own reads the user context.
 */
package builders;

import com.ixbebex.proto.CancelOrderRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class CancelOrderRequestBuilder extends MessageLiteBuilder<CancelOrderRequest, CancelOrderRequestBuilder> implements CancelOrderRequestOrBuilder {

    public CancelOrderRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public UserContext getContext() {
        // The cast requires that the builder was created from a CancelOrderRequest default
        // instance.
        CancelOrderRequest localInstance = (CancelOrderRequest) instance;
        return localInstance.getContext();
    }
}
