package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.ThirdLoginResponse;

/**
 * Builder of ThirdLoginResponse; the fields are written through the message's own setters.
 */
public final class ThirdLoginResponseBuilder extends MessageLiteBuilder<ThirdLoginResponse, ThirdLoginResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Needs ThirdLoginResponse's default instance, because the base's unchecked cast only fails at
     * a later use.
     */
    public ThirdLoginResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
