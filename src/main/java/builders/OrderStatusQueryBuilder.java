/*
 * Builder for OrderStatusQueryRequest that adds only a UserContext getter to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.OrderStatusQueryRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class OrderStatusQueryBuilder extends MessageLiteBuilder<OrderStatusQueryRequest, OrderStatusQueryBuilder> implements OrderStatusQueryOrBuilder {
    /**
     * Returns the context of instance cast to OrderStatusQueryRequest, so instance must hold that
     * type.
     */
    @Override
    public UserContext getContext() {
        return ((OrderStatusQueryRequest) this.instance).getContext();
    }

    public OrderStatusQueryBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
