/*
 * Declares read access to the UserContext of a conversation message or builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConversationContextOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
