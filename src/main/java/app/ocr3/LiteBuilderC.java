package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;

import net.ixbebex.ocrserver.grpc.OcrResponse;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder over the given message instance, with no setters of its own.
 */
public final class LiteBuilderC extends GeneratedMessageLite.Builder<OcrResponse, LiteBuilderC> implements MessageLiteOrBuilder {
    public LiteBuilderC(GeneratedMessageLite lite) {
        super((OcrResponse) lite);
    }
}
