/*
 * Builder for IntelligentTranslationRequest whose only addition to MessageLiteBuilder is reading
 * the request's UserContext.
 */
package builders;

import com.ixbebex.proto.IntelligentTranslationRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class IntelligentTranslationBuilder extends MessageLiteBuilder<IntelligentTranslationRequest, IntelligentTranslationBuilder> implements UserContextOrBuilderC {
    /**
     * Casts instance to IntelligentTranslationRequest and returns its context, so instance must
     * hold that type.
     */
    @Override
    public UserContext getContext() {
        return ((IntelligentTranslationRequest) this.instance).getContext();
    }

    public IntelligentTranslationBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
