/*
 * A builder for UseRedemptionCodeRequest whose only own member returns the UserContext from the
 * message being built.
 */
package builders;

import com.ixbebex.proto.UseRedemptionCodeRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class UseRedemptionCodeBuilder extends MessageLiteBuilder<UseRedemptionCodeRequest, UseRedemptionCodeBuilder> implements UseRedemptionCodeOrBuilder {
    public UseRedemptionCodeBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public UserContext getContext() {
        return ((UseRedemptionCodeRequest) this.instance).getContext();
    }
}
