/*
 * Builder for the sync-confirm request; its only method of its own reads the user context.
 */
package builders;

import com.ixbebex.proto.ConfirmSyncRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfirmSyncRequestBuilder extends MessageLiteBuilder<ConfirmSyncRequest, ConfirmSyncRequestBuilder> implements ConfirmSyncRequestOrBuilder {

    public ConfirmSyncRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public UserContext getContext() {
        // The cast requires that the builder was created from a ConfirmSyncRequest default
        // instance.
        ConfirmSyncRequest localInstance = (ConfirmSyncRequest) instance;
        return localInstance.getContext();
    }
}
