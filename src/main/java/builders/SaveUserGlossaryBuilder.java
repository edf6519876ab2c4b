/*
 * Fills in a SaveUserGlossaryRequest. getContext reads from the instance being built, and
 * setContext, setSign and setUserGlossary each call ensureMutable before passing the cast instance
 * and the value to a static apply method. Each setter returns this so calls chain.
 */
package builders;

import com.ixbebex.proto.SaveUserGlossaryRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class SaveUserGlossaryBuilder extends MessageLiteBuilder<SaveUserGlossaryRequest, SaveUserGlossaryBuilder> implements SaveUserGlossaryOrBuilder {
    public SaveUserGlossaryBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public UserContext getContext() {
        // Reads the live instance, so a value set through setContext is visible here straight
        // away.
        return ((SaveUserGlossaryRequest) this.instance).getContext();
    }

    public SaveUserGlossaryBuilder setContext(UserContext value) {
        ensureMutable();
        SaveUserGlossaryRequest.applyContext((SaveUserGlossaryRequest) instance, value);
        return this;
    }

    public SaveUserGlossaryBuilder setSign(String value) {
        ensureMutable();
        SaveUserGlossaryRequest.applySign((SaveUserGlossaryRequest) instance, value);
        return this;
    }

    /**
     * Takes a whole UserGlossary message, such as one filled in through BareLiteBuilderM, rather
     * than its separate fields.
     */
    public SaveUserGlossaryBuilder setUserGlossary(com.ixbebex.proto.UserGlossary value) {
        ensureMutable();
        SaveUserGlossaryRequest.applyUserGlossary((SaveUserGlossaryRequest) instance, value);
        return this;
    }
}
