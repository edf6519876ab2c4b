package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.RecordUsedAppRequest;

/**
 * Builder of RecordUsedAppRequest; the fields are written through the message's own setters.
 */
public final class RecordUsedAppRequestBuilder extends MessageLiteBuilder<RecordUsedAppRequest, RecordUsedAppRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Expects RecordUsedAppRequest's default instance. The base cast is unchecked, so a wrong type
     * surfaces later as a ClassCastException.
     */
    public RecordUsedAppRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
