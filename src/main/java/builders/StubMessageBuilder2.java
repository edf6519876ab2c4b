/*
 * Builder for QueryDeviceHistoryResponse with no members beyond its constructor, so every
 * operation is inherited from MessageLiteBuilder typed to itself.
 */
package builders;

import com.ixbebex.proto.QueryDeviceHistoryResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StubMessageBuilder2
        extends MessageLiteBuilder<QueryDeviceHistoryResponse, StubMessageBuilder2>
        implements MessageLiteOrBuilder {

    public StubMessageBuilder2(GeneratedMessageLite instance) {
        super(instance);
    }
}
