package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder over the given message instance, with no setters of its own.
 */
public final class LiteBuilderB extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteBuilderB(GeneratedMessageLite lite) {
        super(lite);
    }
}
