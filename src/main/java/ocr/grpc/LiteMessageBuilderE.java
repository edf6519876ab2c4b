/*
 * Builder for ServerInfoRequest messages; it only passes the given message on to the generic
 * MessageLiteBuilder base.
 */
package ocr.grpc;

import com.google.protobuf.GeneratedMessageLite;

import builders.MessageLiteBuilder;

import net.ixbebex.ocrapi.grpc.ServerInfoRequest;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilderE extends MessageLiteBuilder<ServerInfoRequest, LiteMessageBuilderE> implements MessageLiteOrBuilder {
    public LiteMessageBuilderE(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
