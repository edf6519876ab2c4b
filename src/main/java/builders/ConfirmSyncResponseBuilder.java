/*
 * Builder for ConfirmSyncResponse whose single setter stores a ResetPasswordResult through the
 * message's static helper and returns itself for chaining.
 */
package builders;

import com.ixbebex.proto.ConfirmSyncResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfirmSyncResponseBuilder extends MessageLiteBuilder<ConfirmSyncResponse, ConfirmSyncResponseBuilder> implements MessageLiteOrBuilder {
    public ConfirmSyncResponseBuilder setResult(ResetPasswordResult resetPasswordResult) {
        // copyOnWrite runs before the helper mutates this.instance, so a message already built
        // from this builder is not changed.
        copyOnWrite();
        ConfirmSyncResponse.applyResult((ConfirmSyncResponse) this.instance, resetPasswordResult);
        return this;
    }

    public ConfirmSyncResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
