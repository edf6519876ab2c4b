/*
 * Builder for QueryQrCodeStatusRequest that adds only a UserContext getter on top of
 * MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.QueryQrCodeStatusRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class QueryQrCodeStatusBuilder extends MessageLiteBuilder<QueryQrCodeStatusRequest, QueryQrCodeStatusBuilder> implements QueryQrCodeStatusOrBuilder {
    /**
     * Returns the context of instance cast to QueryQrCodeStatusRequest, so instance must hold that
     * type.
     */
    @Override
    public UserContext getContext() {
        return ((QueryQrCodeStatusRequest) this.instance).getContext();
    }

    public QueryQrCodeStatusBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
