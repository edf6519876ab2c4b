/*
 * Builder for EmailSignupRequest that adds only a getter returning the context of the message it
 * currently holds.
 */
package builders;

import com.ixbebex.proto.EmailSignupRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class EmailSignupRequestBuilder extends MessageLiteBuilder<EmailSignupRequest, EmailSignupRequestBuilder> implements EmailSignupRequestOrBuilder {
    @Override // builders.EmailSignupRequestOrBuilder
    public UserContext getContext() {
        // A read, so there is no copyOnWrite.
        return ((EmailSignupRequest) this.instance).getContext();
    }

    public EmailSignupRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
