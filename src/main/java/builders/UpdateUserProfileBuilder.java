/*
 * A builder for UpdateUserProfileRequest that adds only getContext, which casts the held instance
 * and returns its UserContext.
 */
package builders;

import com.ixbebex.proto.UpdateUserProfileRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class UpdateUserProfileBuilder extends MessageLiteBuilder<UpdateUserProfileRequest, UpdateUserProfileBuilder> implements UserContextCarrierOrBuilder {
    public UpdateUserProfileBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public UserContext getContext() {
        return ((UpdateUserProfileRequest) this.instance).getContext();
    }
}
