/*
 * Builder for GetCaptchaRequest that reads the context from the wrapped instance and writes
 * context and sign through static setters on the message class.
 */
package builders;

import com.ixbebex.proto.GetCaptchaRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class CaptchaRequestBuilder
        extends MessageLiteBuilder<GetCaptchaRequest, CaptchaRequestBuilder>
        implements CaptchaContextOrBuilder {

    // Implement interface method: getContext()
    @Override
    public UserContext getContext() {
        return ((GetCaptchaRequest) instance).getContext();
    }

    public CaptchaRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    /**
     * Each setter calls ensureMutable before the static write and returns this, so calls chain as
     * setContext(c).setSign(s).
     */
    public CaptchaRequestBuilder setContext(UserContext value) {
        ensureMutable();
        GetCaptchaRequest.setContextOf(instance, value);
        return this;
    }

    public CaptchaRequestBuilder setSign(String value) {
        ensureMutable();
        GetCaptchaRequest.setSignOf(instance, value);
        return this;
    }
}
