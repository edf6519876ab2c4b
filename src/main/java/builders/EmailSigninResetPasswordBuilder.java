/*
 * Builder for EmailSigninResetPasswordRequest whose only addition to MessageLiteBuilder is a
 * getter for the request's UserContext.
 */
package builders;

import com.ixbebex.proto.EmailSigninResetPasswordRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class EmailSigninResetPasswordBuilder extends MessageLiteBuilder<EmailSigninResetPasswordRequest, EmailSigninResetPasswordBuilder> implements RequestContextOrBuilder {
    /**
     * Reads the context from the builder's instance, and the cast assumes instance holds an
     * EmailSigninResetPasswordRequest.
     */
    @Override
    public UserContext getContext() {
        return ((EmailSigninResetPasswordRequest) this.instance).getContext();
    }

    public EmailSigninResetPasswordBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
