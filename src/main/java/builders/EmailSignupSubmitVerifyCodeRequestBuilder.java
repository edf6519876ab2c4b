/*
 * Builder for EmailSignupSubmitVerifyCodeRequest that exposes the held message's context through
 * UserContextOrBuilder.
 */
package builders;

import com.ixbebex.proto.EmailSignupSubmitVerifyCodeRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class EmailSignupSubmitVerifyCodeRequestBuilder extends MessageLiteBuilder<EmailSignupSubmitVerifyCodeRequest, EmailSignupSubmitVerifyCodeRequestBuilder> implements UserContextOrBuilder {
    @Override // builders.UserContextOrBuilder
    public UserContext getContext() {
        // Only reads this.instance, so no copyOnWrite is needed before the call.
        return ((EmailSignupSubmitVerifyCodeRequest) this.instance).getContext();
    }

    public EmailSignupSubmitVerifyCodeRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
