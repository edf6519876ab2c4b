/*
 * Read-only accessor for the user context, implemented by the matching builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AccountChangeBindingPhoneSubmitVerifyCodeRequestOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
