package messages;

import com.google.protobuf.GeneratedMessageLite;

import net.selvovia.grpc.TranslateEngine;

/**
 * Builder of the agent service's TranslateEngine message; it sets fields through the base builder only.
 */
public final class TranslateEngineBuilder extends GeneratedMessageLite.Builder<TranslateEngine, TranslateEngineBuilder> implements TranslateEngineOrBuilder {

    public TranslateEngineBuilder(TranslateEngine defaultInstance) {
        // Seeds the protobuf builder with the engine's default instance.
        super(defaultInstance);
    }
}
