/*
 * Builder for the anonymous remaining-quota query request; its only method of its own reads the
 * user context from the held message.
 */
package builders;

import com.ixbebex.proto.AnonymousQueryRemainingRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class AnonymousQueryRemainingRequestBuilder extends MessageLiteBuilder<AnonymousQueryRemainingRequest, AnonymousQueryRemainingRequestBuilder> implements AnonymousQueryRemainingRequestOrBuilder {

    public AnonymousQueryRemainingRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public UserContext getContext() {
        // The cast assumes an AnonymousQueryRemainingRequest default instance was passed to the
        // constructor; any other type throws ClassCastException.
        AnonymousQueryRemainingRequest localInstance = (AnonymousQueryRemainingRequest) instance;
        return localInstance.getContext();
    }
}
