/*
 * A read view exposing the UserContext of a TransRequestV2 or its builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TransRequestV2OrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
