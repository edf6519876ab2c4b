/*
 * Declares read access to the UserContext of a session message or builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SessionContextOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
