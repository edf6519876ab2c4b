/*
 * A read view exposing the UserContext of a refresh-token request or its builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RefreshTokenOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
