/*
 * A read view exposing the UserContext of an update-icon request or its builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateCustomIconOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
