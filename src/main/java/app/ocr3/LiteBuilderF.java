package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite builder that exposes LiteMessageOrBuilderB.
 */
public final class LiteBuilderF extends GeneratedMessageLite.Builder implements LiteMessageOrBuilderB {
    public LiteBuilderF(GeneratedMessageLite lite) {
        super(lite);
    }
}
