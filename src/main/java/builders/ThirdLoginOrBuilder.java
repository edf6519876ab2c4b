/*
 * A read view exposing the UserContext of a third-party login request or its builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ThirdLoginOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
