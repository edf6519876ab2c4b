/*
 * Builder for GetConfigRequest whose only addition is getContext, which casts the wrapped instance
 * and returns its UserContext; it defines no setters.
 */
package builders;

import com.ixbebex.proto.GetConfigRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigRequestBuilder
        extends MessageLiteBuilder<GetConfigRequest, ConfigRequestBuilder>
        implements ConfigContextOrBuilder {

    // Implement interface method: getContext()
    @Override
    public UserContext getContext() {
        return ((GetConfigRequest) instance).getContext();
    }

    public ConfigRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
