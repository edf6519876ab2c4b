package messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import net.selvovia.grpc.UsabilityCheckRequest;

/**
 * Builder of the agent service's UsabilityCheckRequest message; it sets fields through the base builder only.
 */
public final class UsabilityCheckRequestBuilder extends GeneratedMessageLite.Builder<UsabilityCheckRequest, UsabilityCheckRequestBuilder> implements MessageLiteOrBuilder {

    public UsabilityCheckRequestBuilder(UsabilityCheckRequest defaultInstance) {
        super(defaultInstance);
    }
}
