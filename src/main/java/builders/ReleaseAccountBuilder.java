/*
 * A builder for ReleaseAccountRequest that adds one reader, getContext, which casts the held
 * instance and returns its UserContext.
 */
package builders;

import com.ixbebex.proto.ReleaseAccountRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class ReleaseAccountBuilder extends MessageLiteBuilder<ReleaseAccountRequest, ReleaseAccountBuilder> implements ReleaseAccountOrBuilder {
    public ReleaseAccountBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public UserContext getContext() {
        return ((ReleaseAccountRequest) this.instance).getContext();
    }
}
