package builders;

import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.UserGlossaryRequest;
import com.google.protobuf.GeneratedMessageLite;

public final class UserGlossaryBuilder extends MessageLiteBuilder<UserGlossaryRequest, UserGlossaryBuilder> implements UserGlossaryOrBuilder {
    public UserGlossaryBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    /**
     * Reads through the held instance; it must be a UserGlossaryRequest or the cast throws.
     */
    @Override
    public UserContext getContext() {
        return ((UserGlossaryRequest) this.instance).getContext();
    }
}
