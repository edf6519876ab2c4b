package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.LangTransResultItem;

/**
 * Builder of LangTransResultItem; the fields are written through the message's own setters.
 */
public final class LangTransResultItemBuilder extends MessageLiteBuilder<LangTransResultItem, LangTransResultItemBuilder> implements MessageLiteOrBuilder {
    /**
     * Pass LangTransResultItem's default instance; the raw GeneratedMessageLite parameter does not
     * enforce the type argument.
     */
    public LangTransResultItemBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
