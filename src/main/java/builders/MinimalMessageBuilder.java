/*
 * Builder for GetCaptchaResponse with no setters of its own, relying wholly on MessageLiteBuilder
 * with itself as the self type.
 */
package builders;

import com.ixbebex.proto.GetCaptchaResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MinimalMessageBuilder
        extends MessageLiteBuilder<GetCaptchaResponse, MinimalMessageBuilder>
        implements MessageLiteOrBuilder {

    public MinimalMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
