package protomodel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.UserCustomPrompt;
import builders.MessageLiteBuilder;

/**
 * Builder of UserCustomPrompt; the fields are written through the message's own setters.
 */
public final class UserCustomPromptBuilder extends MessageLiteBuilder<UserCustomPrompt, UserCustomPromptBuilder> implements MessageLiteOrBuilder {
    /**
     * Handed straight to MessageLiteBuilder; pass the UserCustomPrompt default instance, the
     * builder's starting message.
     */
    public UserCustomPromptBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
