/*
 * Builder for IntelligentTranslationResponseV2 that declares no setters or getters; the
 * constructor only hands the wrapped generated message to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.IntelligentTranslationResponseV2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GenericMessageBuilderN extends MessageLiteBuilder<IntelligentTranslationResponseV2, GenericMessageBuilderN> implements MessageLiteOrBuilder {
    public GenericMessageBuilderN(GeneratedMessageLite instance) {
        super(instance);
    }
}
