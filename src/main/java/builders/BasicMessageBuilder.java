/*
 * Builder for QueryDeviceHasSignupAccountResponse with no setters of its own, relying entirely on
 * MessageLiteBuilder with itself as the chained return type.
 */
package builders;

import com.ixbebex.proto.QueryDeviceHasSignupAccountResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BasicMessageBuilder
        extends MessageLiteBuilder<QueryDeviceHasSignupAccountResponse, BasicMessageBuilder>
        implements MessageLiteOrBuilder {

    public BasicMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
