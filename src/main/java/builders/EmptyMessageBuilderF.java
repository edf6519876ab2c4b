/*
 * Builder typed to ApplyQrCodResponse that adds nothing to MessageLiteBuilder; its constructor
 * only forwards the default instance to the base class.
 */
package builders;

import com.ixbebex.proto.ApplyQrCodResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilderF extends MessageLiteBuilder<ApplyQrCodResponse, EmptyMessageBuilderF> implements MessageLiteOrBuilder {
    public EmptyMessageBuilderF(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
