/*
 * Builder for GetSmsCodeRequest with no setters; it satisfies UserContextOrBuilderB by returning
 * the context read from the wrapped message instance.
 */
package builders;

import com.ixbebex.proto.GetSmsCodeRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code GetSmsCodeRequest}
 */
public final class GetSmsCodeRequestBuilder extends MessageLiteBuilder<GetSmsCodeRequest, GetSmsCodeRequestBuilder> implements UserContextOrBuilderB {
    @Override
    public UserContext getContext() {
        return ((GetSmsCodeRequest) this.instance).getContext();
    }

    public GetSmsCodeRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
