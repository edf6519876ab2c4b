/*
 * A builder for ThirdLoginRequest that adds only getContext, which reads the UserContext from the
 * held instance.
 */
package builders;

import com.ixbebex.proto.ThirdLoginRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class ThirdLoginBuilder extends MessageLiteBuilder<ThirdLoginRequest, ThirdLoginBuilder> implements ThirdLoginOrBuilder {
    public ThirdLoginBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public UserContext getContext() {
        return ((ThirdLoginRequest) this.instance).getContext();
    }
}
