package protomodel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.UserCustomPromptRequest;
import builders.MessageLiteBuilder;

/**
 * Builder of UserCustomPromptRequest; the fields are written through the message's own setters.
 */
public final class UserCustomPromptRequestBuilder extends MessageLiteBuilder<UserCustomPromptRequest, UserCustomPromptRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Handed straight to MessageLiteBuilder; pass the UserCustomPromptRequest default instance,
     * which the builder starts from.
     */
    public UserCustomPromptRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
