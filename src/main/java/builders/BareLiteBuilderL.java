/*
 * A typed builder for UserExt that only forwards its message instance to the MessageLiteBuilder
 * constructor.
 */
package builders;

import com.ixbebex.proto.UserExt;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BareLiteBuilderL extends MessageLiteBuilder<UserExt, BareLiteBuilderL> implements MessageLiteOrBuilder {
    public BareLiteBuilderL(GeneratedMessageLite lite) {
        super(lite);
    }
}
