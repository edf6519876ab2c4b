/*
 * Protobuf lite builder for OcrRequest. The constructor only hands the wrapped message to
 * MessageLiteBuilder, which holds all behaviour.
 */
package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;

import builders.MessageLiteBuilder;

import net.ixbebex.ocrserver.grpc.OcrRequest;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderB extends MessageLiteBuilder<OcrRequest, LiteBuilderB> implements MessageLiteOrBuilder {
    public LiteBuilderB(GeneratedMessageLite lite) {
        super(lite);
    }
}
