package messages;

import builders.MessageLiteBuilder;
import com.google.protobuf.MessageLiteOrBuilder;
import net.selvovia.grpc.AgentInfoRequest;

/**
 * Builder of the agent service's AgentInfoRequest message; it sets fields through the base builder,
 * which opens the message being built (instance) and ensureMutable to the request's apply* setters.
 */
public final class AgentInfoRequestBuilder extends MessageLiteBuilder<AgentInfoRequest, AgentInfoRequestBuilder> implements MessageLiteOrBuilder {

    public AgentInfoRequestBuilder(AgentInfoRequest defaultInstance) {
        // Seeds the base builder with the request's default instance; fields are then set through
        // it.
        super(defaultInstance);
    }
}
