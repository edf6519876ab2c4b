package builders;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of LLMTransEngineConfig, shared by the message and its builder.
 */
public interface LLMTransEngineConfigOrBuilder extends MessageLiteOrBuilder {
}
