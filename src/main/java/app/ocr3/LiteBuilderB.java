package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;

import net.ixbebex.ocrserver.grpc.OcrRequest;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder over the given message instance, with no setters of its own.
 */
public final class LiteBuilderB extends GeneratedMessageLite.Builder<OcrRequest, LiteBuilderB> implements MessageLiteOrBuilder {
    public LiteBuilderB(GeneratedMessageLite lite) {
        super((OcrRequest) lite);
    }
}
