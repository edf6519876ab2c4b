package messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import net.selvovia.grpc.UsabilityCheckRequest;

import builders.MessageLiteBuilder;

/**
 * Builder of the agent service's UsabilityCheckRequest message; callers outside set fields through ensureMutable and the message's static setters.
 */
public final class UsabilityCheckRequestBuilder extends MessageLiteBuilder<UsabilityCheckRequest, UsabilityCheckRequestBuilder> implements MessageLiteOrBuilder {

    /**
     * Starts from the default instance; set fields through ensureMutable and the message's static
     * setters, not this class.
     */
    public UsabilityCheckRequestBuilder(UsabilityCheckRequest defaultInstance) {
        super(defaultInstance);
    }
}
