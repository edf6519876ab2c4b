/*
 * Builder for OcrResultItem messages; it only passes the given message on to the generic
 * MessageLiteBuilder base.
 */
package ocr.grpc;

import com.google.protobuf.GeneratedMessageLite;

import builders.MessageLiteBuilder;

import net.ixbebex.ocrapi.grpc.OcrResultItem;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilderC extends MessageLiteBuilder<OcrResultItem, LiteMessageBuilderC> implements MessageLiteOrBuilder {
    public LiteMessageBuilderC(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
