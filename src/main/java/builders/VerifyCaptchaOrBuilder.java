/*
 * Read access to the UserContext carried by a captcha verification message or builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VerifyCaptchaOrBuilder
    extends
    MessageLiteOrBuilder {

  public abstract UserContext getContext();
}
