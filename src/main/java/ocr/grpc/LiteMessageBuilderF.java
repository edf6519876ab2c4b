/*
 * Builder for ServerInfoResponse messages; it only passes the given message on to the generic
 * MessageLiteBuilder base.
 */
package ocr.grpc;

import com.google.protobuf.GeneratedMessageLite;

import builders.MessageLiteBuilder;

import net.ixbebex.ocrapi.grpc.ServerInfoResponse;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilderF extends MessageLiteBuilder<ServerInfoResponse, LiteMessageBuilderF> implements MessageLiteOrBuilder {
    public LiteMessageBuilderF(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
