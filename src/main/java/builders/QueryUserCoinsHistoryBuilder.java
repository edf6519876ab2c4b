/*
 * Builder for QueryUserCoinsHistoryRequest whose only addition to MessageLiteBuilder is reading
 * the request's UserContext.
 */
package builders;

import com.ixbebex.proto.QueryUserCoinsHistoryRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class QueryUserCoinsHistoryBuilder extends MessageLiteBuilder<QueryUserCoinsHistoryRequest, QueryUserCoinsHistoryBuilder> implements QueryUserCoinsHistoryOrBuilder {
    /**
     * Reads the context from instance, and the cast assumes instance holds a
     * QueryUserCoinsHistoryRequest.
     */
    @Override
    public UserContext getContext() {
        return ((QueryUserCoinsHistoryRequest) this.instance).getContext();
    }

    public QueryUserCoinsHistoryBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
