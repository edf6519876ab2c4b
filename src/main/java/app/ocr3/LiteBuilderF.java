/*
 * Protobuf lite builder for TextRect that also exposes the LiteMessageOrBuilderB read view.
 */
package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;

import builders.MessageLiteBuilder;

import net.ixbebex.ocrserver.grpc.TextRect;

public final class LiteBuilderF extends MessageLiteBuilder<TextRect, LiteBuilderF> implements LiteMessageOrBuilderB {
    public LiteBuilderF(GeneratedMessageLite lite) {
        super(lite);
    }
}
