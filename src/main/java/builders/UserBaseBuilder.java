/*
 * A builder for UserBase whose only reader, getUid, casts the held instance and returns its uid.
 */
package builders;

import com.ixbebex.proto.UserBase;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserBaseBuilder extends MessageLiteBuilder<UserBase, UserBaseBuilder> implements MessageLiteOrBuilder {
    public final long getUid() {
        return ((UserBase) this.instance).getUid();
    }

    public UserBaseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
