/*
 * Builder for GetUserExtRequest with no setters; it satisfies UserExtOrBuilder by reading the
 * context from the wrapped message.
 */
package builders;

import com.ixbebex.proto.GetUserExtRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class GetUserExtRequestBuilder extends MessageLiteBuilder<GetUserExtRequest, GetUserExtRequestBuilder> implements UserExtOrBuilder {
    @Override
    public UserContext getContext() {
        return ((GetUserExtRequest) this.instance).getContext();
    }

    public GetUserExtRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
