/*
 * Builder for EmailSigninResponse whose single setter stores a ResetPasswordResult through the
 * message's static applyResult helper and returns itself.
 */
package builders;

import com.ixbebex.proto.EmailSigninResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmailSigninResponseBuilder extends MessageLiteBuilder<EmailSigninResponse, EmailSigninResponseBuilder> implements MessageLiteOrBuilder {
    public EmailSigninResponseBuilder setResult(ResetPasswordResult resetPasswordResult) {
        // copyOnWrite precedes the write so that a message already built from this builder is not
        // altered.
        copyOnWrite();
        EmailSigninResponse.applyResult((EmailSigninResponse) this.instance, resetPasswordResult);
        return this;
    }

    public EmailSigninResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
