package builders;

import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.UserContext;

/**
 * Read side of GetSmsCodeRequest, shared by the message and its builder.
 */
public interface GetSmsCodeRequestOrBuilder extends MessageLiteOrBuilder {
    /**
     * Generated protobuf getters return UserContext's default instance, not null, when the field
     * is unset.
     */
    UserContext getContext();
}
