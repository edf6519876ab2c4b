/*
 * Fills in a UserGlossaryRequest with a context, a sign and an id. Each setter calls ensureMutable
 * before passing the cast instance to a static assign method, and returns this for chaining.
 * getContext reads from the same instance.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.UserGlossaryRequest;
import com.google.protobuf.GeneratedMessageLite;

public final class UserGlossaryBuilder extends MessageLiteBuilder<UserGlossaryRequest, UserGlossaryBuilder> implements UserGlossaryOrBuilder {
    public UserGlossaryBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public UserContext getContext() {
        return ((UserGlossaryRequest) this.instance).getContext();
    }

    public UserGlossaryBuilder setContext(UserContext value) {
        ensureMutable();
        UserGlossaryRequest.assignContext((UserGlossaryRequest) instance, value);
        return this;
    }

    public UserGlossaryBuilder setSign(String value) {
        ensureMutable();
        UserGlossaryRequest.assignSign((UserGlossaryRequest) instance, value);
        return this;
    }

    public UserGlossaryBuilder setId(long value) {
        ensureMutable();
        // The id is a long, written through the same ensureMutable-then-assign order as setContext
        // and setSign.
        UserGlossaryRequest.assignId((UserGlossaryRequest) instance, value);
        return this;
    }
}
