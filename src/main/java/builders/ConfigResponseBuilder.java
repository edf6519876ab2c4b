package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.GetConfigResponse;

/**
 * Builder of GetConfigResponse; the fields are written through the message's own setters.
 */
public final class ConfigResponseBuilder extends MessageLiteBuilder<GetConfigResponse, ConfigResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Pass GetConfigResponse's default instance; the raw parameter type accepts other messages
     * without a compile error.
     */
    public ConfigResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
