/*
 * Declares read access to the UserContext of a config message or builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigContextOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
