package builders;

import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.UserContext;

/**
 * Read side of QueryAppsInfoRequest, shared by the message and its builder.
 */
public interface UserContextOrBuilder2 extends MessageLiteOrBuilder {
    /**
     * The only member of this read view: the request's user context.
     */
    UserContext getContext();
}
