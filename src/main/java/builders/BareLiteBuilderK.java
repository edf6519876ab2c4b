/*
 * A typed builder for UserContext with no accessors or setters of its own beyond what
 * MessageLiteBuilder supplies.
 */
package builders;

import com.ixbebex.proto.UserContext;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BareLiteBuilderK extends MessageLiteBuilder<UserContext, BareLiteBuilderK> implements MessageLiteOrBuilder {
    public BareLiteBuilderK(GeneratedMessageLite lite) {
        super(lite);
    }
}
