package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;

import net.ixbebex.ocrserver.grpc.OcrResultItem;

/**
 * Protobuf-lite builder that exposes LiteMessageOrBuilderA.
 */
public final class LiteBuilderE extends GeneratedMessageLite.Builder<OcrResultItem, LiteBuilderE> implements LiteMessageOrBuilderA {
    public LiteBuilderE(GeneratedMessageLite lite) {
        super((OcrResultItem) lite);
    }
}
