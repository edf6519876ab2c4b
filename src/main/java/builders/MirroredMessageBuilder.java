/*
 * Builder for QueryUserTranslationUsageForTodayResponse with no setters; its constructor forwards
 * the given default instance to the MessageLiteBuilder base.
 */
package builders;

import com.ixbebex.proto.QueryUserTranslationUsageForTodayResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MirroredMessageBuilder extends MessageLiteBuilder<QueryUserTranslationUsageForTodayResponse, MirroredMessageBuilder> implements MessageLiteOrBuilder {
    public MirroredMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
