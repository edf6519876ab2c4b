/*
 * Protobuf lite builder for OcrResponse. The constructor only hands the wrapped message to
 * MessageLiteBuilder, which holds all behaviour.
 */
package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;

import builders.MessageLiteBuilder;

import net.ixbebex.ocrserver.grpc.OcrResponse;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderC extends MessageLiteBuilder<OcrResponse, LiteBuilderC> implements MessageLiteOrBuilder {
    public LiteBuilderC(GeneratedMessageLite lite) {
        super(lite);
    }
}
