/*
 * A builder for RefreshTokenRequest whose one member reads the UserContext from the message being
 * built, which meets the needs of RefreshTokenOrBuilder.
 */
package builders;

import com.ixbebex.proto.RefreshTokenRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class RefreshTokenBuilder extends MessageLiteBuilder<RefreshTokenRequest, RefreshTokenBuilder> implements RefreshTokenOrBuilder {
    public RefreshTokenBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public UserContext getContext() {
        return ((RefreshTokenRequest) this.instance).getContext();
    }
}
