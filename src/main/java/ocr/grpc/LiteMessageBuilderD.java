/*
 * Builder for TextRect messages; it passes the given message to the MessageLiteBuilder base and is
 * typed as a LiteMessageView.
 */
package ocr.grpc;

import com.google.protobuf.GeneratedMessageLite;

import builders.MessageLiteBuilder;

import net.ixbebex.ocrapi.grpc.TextRect;

public final class LiteMessageBuilderD extends MessageLiteBuilder<TextRect, LiteMessageBuilderD> implements LiteMessageView {
    public LiteMessageBuilderD(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
