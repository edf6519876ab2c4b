/*
 * A builder for SendEmailVerifyCodeRequest whose only own member returns the UserContext of the
 * message being built.
 */
package builders;

import com.ixbebex.proto.SendEmailVerifyCodeRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class SendEmailVerifyCodeBuilder extends MessageLiteBuilder<SendEmailVerifyCodeRequest, SendEmailVerifyCodeBuilder> implements SendEmailVerifyCodeOrBuilder {
    public SendEmailVerifyCodeBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public UserContext getContext() {
        return ((SendEmailVerifyCodeRequest) this.instance).getContext();
    }
}
