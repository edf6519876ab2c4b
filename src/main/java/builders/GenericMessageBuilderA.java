/*
 * Builder for GetFileUploadTokenResponse that adds nothing to MessageLiteBuilder beyond passing
 * the wrapped generated message to the superclass constructor.
 */
package builders;

import com.ixbebex.proto.GetFileUploadTokenResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GenericMessageBuilderA extends MessageLiteBuilder<GetFileUploadTokenResponse, GenericMessageBuilderA> implements MessageLiteOrBuilder {
    public GenericMessageBuilderA(GeneratedMessageLite instance) {
        super(instance);
    }
}
