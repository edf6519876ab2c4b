package protobuilders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.SaveUserCustomPromptRequest;
import builders.MessageLiteBuilder;

/**
 * Builder of SaveUserCustomPromptRequest; the fields are written through the message's own setters.
 */
public final class SaveUserCustomPromptRequestBuilder extends MessageLiteBuilder<SaveUserCustomPromptRequest, SaveUserCustomPromptRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Handed straight to MessageLiteBuilder; pass the SaveUserCustomPromptRequest default
     * instance, which the builder starts from.
     */
    public SaveUserCustomPromptRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
