/*
 * Builds a QueryQrCodeStatusResponse and adds one chained setter that stores a ResetPasswordResult
 * as the response's result.
 */
package builders;

import com.ixbebex.proto.QueryQrCodeStatusResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QueryQrCodeStatusResponseBuilder extends MessageLiteBuilder<QueryQrCodeStatusResponse, QueryQrCodeStatusResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Calls copyOnWrite before applyResult writes to instance, not ensureMutable as the request
     * builders do. Returns this so calls chain.
     */
    public QueryQrCodeStatusResponseBuilder setResult(ResetPasswordResult value) {
        copyOnWrite();
        QueryQrCodeStatusResponse.applyResult((QueryQrCodeStatusResponse) this.instance, value);
        return this;
    }

    public QueryQrCodeStatusResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
