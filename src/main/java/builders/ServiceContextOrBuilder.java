/*
 * Declares read access to the UserContext of a service message or builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ServiceContextOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
