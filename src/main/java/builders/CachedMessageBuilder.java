/*
 * Builder for QueryAppsInfoResponse that relies wholly on MessageLiteBuilder; its constructor just
 * forwards the given default instance to the base.
 */
package builders;

import com.ixbebex.proto.QueryAppsInfoResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CachedMessageBuilder extends MessageLiteBuilder<QueryAppsInfoResponse, CachedMessageBuilder> implements MessageLiteOrBuilder {
    public CachedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
