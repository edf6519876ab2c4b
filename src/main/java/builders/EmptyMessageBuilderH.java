/*
 * Builder typed to CoinOrderInfo that adds nothing to MessageLiteBuilder; its constructor only
 * forwards the default instance to the base class.
 */
package builders;

import com.ixbebex.proto.CoinOrderInfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilderH extends MessageLiteBuilder<CoinOrderInfo, EmptyMessageBuilderH> implements MessageLiteOrBuilder {
    public EmptyMessageBuilderH(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
