/*
 * Builder for LoginViaSmsCodeRequest that meets UserContextOwner by reading the context from its
 * held instance.
 */
package builders;

import com.ixbebex.proto.LoginViaSmsCodeRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class LoginViaSmsCodeBuilder extends MessageLiteBuilder<LoginViaSmsCodeRequest, LoginViaSmsCodeBuilder> implements UserContextOwner
{
    public LoginViaSmsCodeBuilder(GeneratedMessageLite msg)
    {
        super(msg);
    }

    /**
     * Casts the held instance to the request type and returns that message's context.
     */
    @Override
    public UserContext getContext()
    {
        return ((LoginViaSmsCodeRequest)instance).getContext();
    }
}
