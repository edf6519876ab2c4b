package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;

import net.ixbebex.ocrserver.grpc.UsabilityCheckRequest;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder over the given message instance, with no setters of its own.
 */
public final class LiteBuilderD extends GeneratedMessageLite.Builder<UsabilityCheckRequest, LiteBuilderD> implements MessageLiteOrBuilder {
    public LiteBuilderD(GeneratedMessageLite lite) {
        super((UsabilityCheckRequest) lite);
    }
}
