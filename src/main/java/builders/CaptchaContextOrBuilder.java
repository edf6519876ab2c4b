/*
 * Declares read access to the UserContext of a captcha message or builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CaptchaContextOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
