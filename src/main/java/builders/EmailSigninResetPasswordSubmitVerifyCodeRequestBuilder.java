/*
 * Builder for EmailSigninResetPasswordSubmitVerifyCodeRequest whose only addition is a getter that
 * returns the context of the message instance the builder currently holds.
 */
package builders;

import com.ixbebex.proto.EmailSigninResetPasswordSubmitVerifyCodeRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class EmailSigninResetPasswordSubmitVerifyCodeRequestBuilder extends MessageLiteBuilder<EmailSigninResetPasswordSubmitVerifyCodeRequest, EmailSigninResetPasswordSubmitVerifyCodeRequestBuilder> implements EmailSigninResetPasswordSubmitVerifyCodeRequestOrBuilder {
    @Override // builders.EmailSigninResetPasswordSubmitVerifyCodeRequestOrBuilder
    public UserContext getContext() {
        // No copyOnWrite here, because this is a read and the instance is not modified.
        return ((EmailSigninResetPasswordSubmitVerifyCodeRequest) this.instance).getContext();
    }

    public EmailSigninResetPasswordSubmitVerifyCodeRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
