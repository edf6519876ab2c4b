package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite builder that exposes LiteMessageOrBuilderA.
 */
public final class LiteBuilderE extends GeneratedMessageLite.Builder implements LiteMessageOrBuilderA {
    public LiteBuilderE(GeneratedMessageLite lite) {
        super(lite);
    }
}
