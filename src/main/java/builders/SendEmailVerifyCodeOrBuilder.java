/*
 * A read view exposing the UserContext of a send-email-code request or its builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SendEmailVerifyCodeOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
