/*
 * Builder for UsabilityCheckResponse; setResult copies the wrapped message on write, then sets its
 * boolean result field through the message class.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import net.selvovia.grpc.UsabilityCheckResponse;

public final class UsabilityResultBuilder
        extends GeneratedMessageLite.Builder<UsabilityCheckResponse, UsabilityResultBuilder>
        implements MessageLiteOrBuilder {

    /**
     * The cast requires a UsabilityCheckResponse; any other message type throws
     * ClassCastException.
     */
    public UsabilityResultBuilder(GeneratedMessageLite generatedMessageLite) {
        super((UsabilityCheckResponse) generatedMessageLite);
    }

    /**
     * copyOnWrite keeps earlier built responses unchanged before the flag is written; returns this
     * so calls can be chained.
     */
    public UsabilityResultBuilder setResult(boolean z) {
        copyOnWrite();
        UsabilityCheckResponse.setResultOn(
                (UsabilityCheckResponse) this.instance, z);
        return this;
    }
}
