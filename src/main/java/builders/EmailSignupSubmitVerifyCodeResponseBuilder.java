/*
 * Builder for EmailSignupSubmitVerifyCodeResponse whose setter stores a ResetPasswordResult
 * through the message's static setResultOn helper and returns itself.
 */
package builders;

import com.ixbebex.proto.EmailSignupSubmitVerifyCodeResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmailSignupSubmitVerifyCodeResponseBuilder extends MessageLiteBuilder<EmailSignupSubmitVerifyCodeResponse, EmailSignupSubmitVerifyCodeResponseBuilder> implements MessageLiteOrBuilder {
    public EmailSignupSubmitVerifyCodeResponseBuilder setResult(ResetPasswordResult resetPasswordResult) {
        // copyOnWrite must run before setResultOn writes into this.instance, so messages already
        // built from this builder stay unchanged.
        copyOnWrite();
        EmailSignupSubmitVerifyCodeResponse.setResultOn((EmailSignupSubmitVerifyCodeResponse) this.instance, resetPasswordResult);
        return this;
    }

    public EmailSignupSubmitVerifyCodeResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
