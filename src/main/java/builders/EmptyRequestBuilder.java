/*
 * Wraps a generated EmptyRequest instance for building: setContext writes the user context into
 * it, and getContext reads the context back from the same wrapped instance.
 */
package builders;

import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyRequestBuilder extends MessageLiteBuilder<EmptyRequest, EmptyRequestBuilder> implements GenericContextOrBuilder {
    public final void setContext(UserContext value) {
        // Runs before the write, the protobuf-lite step that keeps an already built message from
        // being changed by this setter.
        copyOnWrite();
        EmptyRequest.setContextOn((EmptyRequest) this.instance, value);
    }

    @Override
    public UserContext getContext() {
        return ((EmptyRequest) this.instance).getContext();
    }

    public EmptyRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
