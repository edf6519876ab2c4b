package ocr.grpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Like the other builders, but typed as LiteMessageView, which declares no members.
 */
public final class LiteMessageBuilderD extends GeneratedMessageLite.Builder implements LiteMessageView {
    public LiteMessageBuilderD(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
