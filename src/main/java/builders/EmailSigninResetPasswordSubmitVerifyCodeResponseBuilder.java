/*
 * Builder for EmailSigninResetPasswordSubmitVerifyCodeResponse whose setter stores a
 * ResetPasswordResult through the message's static assignResult helper and returns the builder, so
 * calls can be chained.
 */
package builders;

import com.ixbebex.proto.EmailSigninResetPasswordSubmitVerifyCodeResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmailSigninResetPasswordSubmitVerifyCodeResponseBuilder extends MessageLiteBuilder<EmailSigninResetPasswordSubmitVerifyCodeResponse, EmailSigninResetPasswordSubmitVerifyCodeResponseBuilder> implements MessageLiteOrBuilder {
    public EmailSigninResetPasswordSubmitVerifyCodeResponseBuilder setResult(ResetPasswordResult resetPasswordResult) {
        // Copying first keeps any message already built from this builder intact when the helper
        // writes into this.instance.
        copyOnWrite();
        EmailSigninResetPasswordSubmitVerifyCodeResponse.assignResult((EmailSigninResetPasswordSubmitVerifyCodeResponse) this.instance, resetPasswordResult);
        return this;
    }

    public EmailSigninResetPasswordSubmitVerifyCodeResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
