package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder over the given message instance, with no setters of its own.
 */
public final class LiteBuilderC extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteBuilderC(GeneratedMessageLite lite) {
        super(lite);
    }
}
