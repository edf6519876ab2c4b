/*
 * Builder for EmailSignupResponse whose setter takes a SignupResult and stores it through the
 * message's static applyResult helper, returning itself.
 */
package builders;

import com.ixbebex.proto.EmailSignupResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmailSignupResponseBuilder extends MessageLiteBuilder<EmailSignupResponse, EmailSignupResponseBuilder> implements MessageLiteOrBuilder {
    public EmailSignupResponseBuilder setResult(SignupResult signupResult) {
        // copyOnWrite runs before the helper mutates this.instance, protecting messages already
        // built.
        copyOnWrite();
        EmailSignupResponse.applyResult((EmailSignupResponse) this.instance, signupResult);
        return this;
    }

    public EmailSignupResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
