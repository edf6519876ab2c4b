package protomodel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.SaveUserCustomPromptResponse;
import builders.MessageLiteBuilder;

/**
 * Builder of SaveUserCustomPromptResponse; the fields are written through the message's own setters.
 */
public final class SaveUserCustomPromptResponseBuilder extends MessageLiteBuilder<SaveUserCustomPromptResponse, SaveUserCustomPromptResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Handed straight to MessageLiteBuilder; pass the SaveUserCustomPromptResponse default
     * instance, which the builder starts from.
     */
    public SaveUserCustomPromptResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
