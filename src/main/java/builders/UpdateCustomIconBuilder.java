package builders;

import com.ixbebex.proto.UpdateCustomIconRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class UpdateCustomIconBuilder extends MessageLiteBuilder<UpdateCustomIconRequest, UpdateCustomIconBuilder> implements UpdateCustomIconOrBuilder {
    public UpdateCustomIconBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    /**
     * Reads through the held instance; it must be an UpdateCustomIconRequest or the cast throws
     * ClassCastException.
     */
    @Override
    public UserContext getContext() {
        return ((UpdateCustomIconRequest) this.instance).getContext();
    }
}
