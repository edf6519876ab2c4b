package builders;

import com.ixbebex.proto.SaveUserGlossaryRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class SaveUserGlossaryBuilder extends MessageLiteBuilder<SaveUserGlossaryRequest, SaveUserGlossaryBuilder> implements SaveUserGlossaryOrBuilder {
    public SaveUserGlossaryBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    /**
     * Reads through the held instance; it must be a SaveUserGlossaryRequest or the cast throws
     * ClassCastException.
     */
    @Override
    public UserContext getContext() {
        return ((SaveUserGlossaryRequest) this.instance).getContext();
    }
}
