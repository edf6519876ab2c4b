package messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import net.selvovia.grpc.AgentInfoRequest;

/**
 * Builder of the agent service's AgentInfoRequest message; it sets fields through the base builder only.
 */
public final class AgentInfoRequestBuilder extends GeneratedMessageLite.Builder<AgentInfoRequest, AgentInfoRequestBuilder> implements MessageLiteOrBuilder {

    public AgentInfoRequestBuilder(AgentInfoRequest defaultInstance) {
        super(defaultInstance);
    }
}
