/*
 * Builder for OcrResponse messages; it only passes the given message on to the generic
 * MessageLiteBuilder base.
 */
package ocr.grpc;

import com.google.protobuf.GeneratedMessageLite;

import builders.MessageLiteBuilder;

import net.ixbebex.ocrapi.grpc.OcrResponse;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OcrResponseBuilder extends MessageLiteBuilder<OcrResponse, OcrResponseBuilder> implements MessageLiteOrBuilder {
    public OcrResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
