/*
 * Builder for the phone-rebinding verify-code request; its only method of its own reads the user
 * context from the message it holds.
 */
package builders;

import com.ixbebex.proto.AccountChangeBindingPhoneSubmitVerifyCodeRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class AccountChangeBindingPhoneSubmitVerifyCodeRequestBuilder extends MessageLiteBuilder<AccountChangeBindingPhoneSubmitVerifyCodeRequest, AccountChangeBindingPhoneSubmitVerifyCodeRequestBuilder> implements AccountChangeBindingPhoneSubmitVerifyCodeRequestOrBuilder {

    public AccountChangeBindingPhoneSubmitVerifyCodeRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public UserContext getContext() {
        // The held instance is cast to the concrete request type, so a builder made from any other
        // default instance throws ClassCastException here.
        AccountChangeBindingPhoneSubmitVerifyCodeRequest localInstance = (AccountChangeBindingPhoneSubmitVerifyCodeRequest) instance;
        return localInstance.getContext();
    }
}
