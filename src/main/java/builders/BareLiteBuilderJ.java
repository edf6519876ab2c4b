/*
 * A typed builder for UserAgent that declares only a constructor, so it relies entirely on
 * MessageLiteBuilder for behaviour.
 */
package builders;

import com.ixbebex.proto.UserAgent;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BareLiteBuilderJ extends MessageLiteBuilder<UserAgent, BareLiteBuilderJ> implements MessageLiteOrBuilder {
    public BareLiteBuilderJ(GeneratedMessageLite lite) {
        super(lite);
    }
}
