/*
 * Builds an EmptySignRequest by exposing its context and offering chained setters for the context
 * and the sign string.
 */
package builders;

import com.ixbebex.proto.EmptySignRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptySignBuilder extends MessageLiteBuilder<EmptySignRequest, EmptySignBuilder> implements ContextOwnerOrBuilder {
    @Override
    public UserContext getContext() {
        return ((EmptySignRequest) this.instance).getContext();
    }

    public EmptySignBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Each setter calls ensureMutable before the static write on instance and then returns this,
     * so calls chain. New setters should keep that same order.
     */
    public EmptySignBuilder setContext(UserContext value) {
        ensureMutable();
        EmptySignRequest.setRequestContext((EmptySignRequest) instance, value);
        return this;
    }

    public EmptySignBuilder setSign(String value) {
        ensureMutable();
        EmptySignRequest.setRequestSign((EmptySignRequest) instance, value);
        return this;
    }
}
