/*
 * Builder for RecordOnlineTransV2Request that adds one UserContext getter to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.RecordOnlineTransV2Request;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordOnlineTransV2Builder extends MessageLiteBuilder<RecordOnlineTransV2Request, RecordOnlineTransV2Builder> implements ServiceContextOrBuilder {
    /**
     * Reads the context from instance, and the cast assumes instance holds a
     * RecordOnlineTransV2Request.
     */
    @Override
    public UserContext getContext() {
        return ((RecordOnlineTransV2Request) this.instance).getContext();
    }

    public RecordOnlineTransV2Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
