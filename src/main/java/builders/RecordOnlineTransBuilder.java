/*
 * Builder for RecordOnlineTransRequest that adds only a UserContext getter on top of
 * MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.RecordOnlineTransRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordOnlineTransBuilder extends MessageLiteBuilder<RecordOnlineTransRequest, RecordOnlineTransBuilder> implements RecordOnlineTransOrBuilder {
    /**
     * Returns the context of instance cast to RecordOnlineTransRequest, so instance must hold that
     * type.
     */
    @Override
    public UserContext getContext() {
        return ((RecordOnlineTransRequest) this.instance).getContext();
    }

    public RecordOnlineTransBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
