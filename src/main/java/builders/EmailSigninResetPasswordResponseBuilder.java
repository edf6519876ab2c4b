/*
 * Builder for EmailSigninResetPasswordResponse whose single setter stores a ResetPasswordResult
 * through the message's static applyResult helper and returns itself for chaining.
 */
package builders;

import com.ixbebex.proto.EmailSigninResetPasswordResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmailSigninResetPasswordResponseBuilder extends MessageLiteBuilder<EmailSigninResetPasswordResponse, EmailSigninResetPasswordResponseBuilder> implements MessageLiteOrBuilder {
    public EmailSigninResetPasswordResponseBuilder setResult(ResetPasswordResult resetPasswordResult) {
        // copyOnWrite must come before the helper mutates this.instance, so messages already built
        // from this builder are left unchanged.
        copyOnWrite();
        EmailSigninResetPasswordResponse.applyResult((EmailSigninResetPasswordResponse) this.instance, resetPasswordResult);
        return this;
    }

    public EmailSigninResetPasswordResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
