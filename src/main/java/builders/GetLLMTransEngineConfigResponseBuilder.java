package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.GetLLMTransEngineConfigResponse;

/**
 * Builder of GetLLMTransEngineConfigResponse; the fields are written through the message's own setters.
 */
public final class GetLLMTransEngineConfigResponseBuilder extends MessageLiteBuilder<GetLLMTransEngineConfigResponse, GetLLMTransEngineConfigResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Expects GetLLMTransEngineConfigResponse's default instance; the raw GeneratedMessageLite
     * parameter lets a different message compile.
     */
    public GetLLMTransEngineConfigResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
