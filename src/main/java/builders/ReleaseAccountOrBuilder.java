/*
 * A read view exposing the UserContext of a release-account request or its builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReleaseAccountOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
