/*
 * Builder for QueryAppsInfoRequest that adds a single UserContext getter to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.QueryAppsInfoRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class QueryAppsInfoBuilder extends MessageLiteBuilder<QueryAppsInfoRequest, QueryAppsInfoBuilder> implements UserContextOrBuilder2 {
    /**
     * Returns the context of instance cast to QueryAppsInfoRequest, so instance must hold that
     * type.
     */
    @Override
    public UserContext getContext() {
        return ((QueryAppsInfoRequest) this.instance).getContext();
    }

    public QueryAppsInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
