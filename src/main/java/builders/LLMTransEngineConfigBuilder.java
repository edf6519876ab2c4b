package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.LLMTransEngineConfig;

/**
 * Builder of LLMTransEngineConfig; the fields are written through the message's own setters.
 */
public final class LLMTransEngineConfigBuilder extends MessageLiteBuilder<LLMTransEngineConfig, LLMTransEngineConfigBuilder> implements MessageLiteOrBuilder {
    /**
     * Expects LLMTransEngineConfig's default instance; nothing here checks the argument against
     * the type parameter.
     */
    public LLMTransEngineConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
