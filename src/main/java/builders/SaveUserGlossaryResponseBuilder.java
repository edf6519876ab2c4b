package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.SaveUserGlossaryResponse;

/**
 * Builder of SaveUserGlossaryResponse; the fields are written through the message's own setters.
 */
public final class SaveUserGlossaryResponseBuilder extends MessageLiteBuilder<SaveUserGlossaryResponse, SaveUserGlossaryResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Needs SaveUserGlossaryResponse's default instance. The unchecked cast in the base means a
     * wrong type fails only at a later use.
     */
    public SaveUserGlossaryResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
