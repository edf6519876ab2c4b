/*
 * Read-only contract for a message or builder that exposes its UserContext.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EmailSigninResetPasswordSubmitVerifyCodeRequestOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
