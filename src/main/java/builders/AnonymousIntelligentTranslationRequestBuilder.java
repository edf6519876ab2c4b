package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.AnonymousIntelligentTranslationRequest;

/**
 * Builder of AnonymousIntelligentTranslationRequest; the fields are written through the message's own setters.
 */
public final class AnonymousIntelligentTranslationRequestBuilder extends MessageLiteBuilder<AnonymousIntelligentTranslationRequest, AnonymousIntelligentTranslationRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Give it AnonymousIntelligentTranslationRequest's default instance; the raw
     * GeneratedMessageLite parameter does not enforce the type argument.
     */
    public AnonymousIntelligentTranslationRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
