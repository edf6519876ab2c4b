package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view exposing the UserContext shared by a message and its builder.
 */
public interface UserContextOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
