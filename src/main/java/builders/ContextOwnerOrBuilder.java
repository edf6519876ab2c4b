/*
 * A read-only view for getting the UserContext from a message or from its builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ContextOwnerOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
