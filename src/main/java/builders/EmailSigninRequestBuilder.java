/*
 * Builder for EmailSigninRequest that adds only a context getter on top of the base builder.
 */
package builders;

import com.ixbebex.proto.EmailSigninRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class EmailSigninRequestBuilder extends MessageLiteBuilder<EmailSigninRequest, EmailSigninRequestBuilder> implements EmailSigninRequestOrBuilder {
    @Override // builders.EmailSigninRequestOrBuilder
    public UserContext getContext() {
        // A read only, so there is no copyOnWrite: it returns the context of the current
        // this.instance.
        return ((EmailSigninRequest) this.instance).getContext();
    }

    public EmailSigninRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
