package messages;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of the agent service's TranslateEngine message; it declares no accessors of its own.
 */
public interface TranslateEngineOrBuilder extends MessageLiteOrBuilder {
}
