/*
 * Read-only contract exposing the UserContext of an order status query.
 */
package builders;

import com.ixbebex.proto.UserContext;

public interface OrderStatusQueryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    UserContext getContext();
}
