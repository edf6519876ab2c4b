/*
 * Read-only view exposing the UserContext carried by a message or its builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AccountContextOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
