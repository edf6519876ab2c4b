/*
 * Builder for UserCoinsHistoryInfo whose getType, required by GlossaryTypeOrBuilder, reads the int
 * type from the wrapped instance; it defines no setters.
 */
package builders;

import com.ixbebex.proto.UserCoinsHistoryInfo;
import com.google.protobuf.GeneratedMessageLite;

public final class UserCoinsHistoryBuilder
        extends MessageLiteBuilder<UserCoinsHistoryInfo, UserCoinsHistoryBuilder>
        implements GlossaryTypeOrBuilder {

    // Implement interface method: getType()
    @Override
    public int getType() {
        return ((UserCoinsHistoryInfo) instance).getType();
    }

    public UserCoinsHistoryBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
