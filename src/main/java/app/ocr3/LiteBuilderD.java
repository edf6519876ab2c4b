/*
 * Protobuf lite builder for UsabilityCheckRequest. The constructor only hands the wrapped message
 * to MessageLiteBuilder, which holds all behaviour.
 */
package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;

import builders.MessageLiteBuilder;

import net.ixbebex.ocrserver.grpc.UsabilityCheckRequest;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderD extends MessageLiteBuilder<UsabilityCheckRequest, LiteBuilderD> implements MessageLiteOrBuilder {
    public LiteBuilderD(GeneratedMessageLite lite) {
        super(lite);
    }
}
