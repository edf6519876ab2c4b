package messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import net.selvovia.grpc.AgentInfoResponse;

/**
 * Builder of the agent service's AgentInfoResponse message; it sets fields through the base builder only.
 */
public final class AgentInfoResponseBuilder extends GeneratedMessageLite.Builder<AgentInfoResponse, AgentInfoResponseBuilder> implements MessageLiteOrBuilder {

    public AgentInfoResponseBuilder(AgentInfoResponse defaultInstance) {
        // Seeds the protobuf builder with the default instance that new responses start from.
        super(defaultInstance);
    }
}
