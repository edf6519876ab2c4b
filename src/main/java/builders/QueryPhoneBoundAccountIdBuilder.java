/*
 * Builder for QueryPhoneBoundAccountIdRequest whose only addition to MessageLiteBuilder is a
 * getter for the request's UserContext.
 */
package builders;

import com.ixbebex.proto.QueryPhoneBoundAccountIdRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class QueryPhoneBoundAccountIdBuilder extends MessageLiteBuilder<QueryPhoneBoundAccountIdRequest, QueryPhoneBoundAccountIdBuilder> implements QueryPhoneBoundAccountIdOrBuilder {
    /**
     * Reads the context from instance, and the cast assumes instance holds a
     * QueryPhoneBoundAccountIdRequest.
     */
    @Override
    public UserContext getContext() {
        return ((QueryPhoneBoundAccountIdRequest) this.instance).getContext();
    }

    public QueryPhoneBoundAccountIdBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
