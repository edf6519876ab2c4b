/*
 * Protobuf lite builder for OcrResultItem that also exposes the LiteMessageOrBuilderA read view.
 */
package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;

import builders.MessageLiteBuilder;

import net.ixbebex.ocrserver.grpc.OcrResultItem;

public final class LiteBuilderE extends MessageLiteBuilder<OcrResultItem, LiteBuilderE> implements LiteMessageOrBuilderA {
    public LiteBuilderE(GeneratedMessageLite lite) {
        super(lite);
    }
}
