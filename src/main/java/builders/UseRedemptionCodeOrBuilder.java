/*
 * A read view exposing the UserContext of a redemption-code request or its builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UseRedemptionCodeOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
