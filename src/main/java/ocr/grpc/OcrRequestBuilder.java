package ocr.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder over the given message instance; adds nothing to the base builder.
 */
public final class OcrRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OcrRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
