/*
 * Builder for the phone-rebinding verify-code response; its one setter stores an ErrorKind result
 * and returns the builder for chaining.
 */
package builders;

import com.ixbebex.proto.AccountChangeBindingPhoneSubmitVerifyCodeResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountChangeBindingPhoneSubmitVerifyCodeResponseBuilder extends MessageLiteBuilder<AccountChangeBindingPhoneSubmitVerifyCodeResponse, AccountChangeBindingPhoneSubmitVerifyCodeResponseBuilder> implements MessageLiteOrBuilder {

    public AccountChangeBindingPhoneSubmitVerifyCodeResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public AccountChangeBindingPhoneSubmitVerifyCodeResponseBuilder setResult(ErrorKind value) {
        // copyOnWrite runs before the static assign, so the write lands in the builder's own copy
        // of the message rather than in the default instance it started from.
        copyOnWrite();
        AccountChangeBindingPhoneSubmitVerifyCodeResponse.assignResult((AccountChangeBindingPhoneSubmitVerifyCodeResponse) this.instance, value);
        return this;
    }
}
