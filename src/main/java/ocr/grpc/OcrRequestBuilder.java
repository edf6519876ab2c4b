package ocr.grpc;

import com.google.protobuf.GeneratedMessageLite;

import net.ixbebex.ocrapi.grpc.OcrRequest;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder over the given message instance; adds nothing to the base builder.
 */
public final class OcrRequestBuilder extends GeneratedMessageLite.Builder<OcrRequest, OcrRequestBuilder> implements MessageLiteOrBuilder {
    public OcrRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super((OcrRequest) generatedMessageLite);
    }
}
