/*
 * Read-only view for messages and builders that carry a UserContext.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserContextOwner extends MessageLiteOrBuilder
{
    UserContext getContext();
}
