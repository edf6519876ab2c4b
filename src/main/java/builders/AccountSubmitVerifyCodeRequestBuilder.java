/*
 * Builder for the verify-code submit request; its only method of its own reads the user context
 * from the held message.
 */
package builders;

import com.ixbebex.proto.AccountSubmitVerifyCodeRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class AccountSubmitVerifyCodeRequestBuilder extends MessageLiteBuilder<AccountSubmitVerifyCodeRequest, AccountSubmitVerifyCodeRequestBuilder> implements AccountSubmitVerifyCodeRequestOrBuilder {
    @Override
    public UserContext getContext() {
        // The cast assumes the builder was created from an AccountSubmitVerifyCodeRequest default
        // instance; any other instance throws ClassCastException.
        AccountSubmitVerifyCodeRequest localInstance = (AccountSubmitVerifyCodeRequest) instance;
        return localInstance.getContext();
    }

    public AccountSubmitVerifyCodeRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
