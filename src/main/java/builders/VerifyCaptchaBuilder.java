/*
 * Builder for VerifyCaptchaRequest: getContext reads from the held message, and each setter calls
 * ensureMutable before writing one field through a static helper of VerifyCaptchaRequest, then
 * returns this so calls can chain.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.VerifyCaptchaRequest;
import com.google.protobuf.GeneratedMessageLite;

/**
 * VerifyCaptcha request builder
 */
public final class VerifyCaptchaBuilder extends MessageLiteBuilder<VerifyCaptchaRequest, VerifyCaptchaBuilder>
    implements
    VerifyCaptchaOrBuilder {

  @Override
  public UserContext getContext() {
    return ((VerifyCaptchaRequest) instance).getContext();
  }

  public VerifyCaptchaBuilder(
      GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public VerifyCaptchaBuilder setContext(UserContext value) {
    // Each of the three setters makes this call first, so no field is written without it.
    ensureMutable();
    VerifyCaptchaRequest.assignContext(instance, value);
    return this;
  }

  public VerifyCaptchaBuilder setCaptchaCode(String value) {
    ensureMutable();
    VerifyCaptchaRequest.assignCaptchaCode(instance, value);
    return this;
  }

  public VerifyCaptchaBuilder setSign(String value) {
    ensureMutable();
    VerifyCaptchaRequest.assignSign(instance, value);
    return this;
  }
}
