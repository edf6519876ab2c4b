/*
 * Builder for VerifyRedemptionCodeResponse with no setters of its own, relying wholly on
 * MessageLiteBuilder with itself as the self type.
 */
package builders;

import com.ixbebex.proto.VerifyRedemptionCodeResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GenericMessageBuilder
        extends MessageLiteBuilder<VerifyRedemptionCodeResponse, GenericMessageBuilder>
        implements MessageLiteOrBuilder {

    public GenericMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
