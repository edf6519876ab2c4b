/*
 * Read-only contract for a message or builder that exposes a UserContext.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RequestContextOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
