/*
 * Builder for OcrRequest messages; it only passes the given message on to the generic
 * MessageLiteBuilder base.
 */
package ocr.grpc;

import com.google.protobuf.GeneratedMessageLite;

import builders.MessageLiteBuilder;

import net.ixbebex.ocrapi.grpc.OcrRequest;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OcrRequestBuilder extends MessageLiteBuilder<OcrRequest, OcrRequestBuilder> implements MessageLiteOrBuilder {
    public OcrRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
