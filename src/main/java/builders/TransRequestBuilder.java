/*
 * A builder for TransRequest that implements getContext by casting its instance and returning that
 * message's UserContext.
 */
package builders;

import com.ixbebex.proto.TransRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class TransRequestBuilder extends MessageLiteBuilder<TransRequest, TransRequestBuilder> implements ExtraContextOrBuilder {
    public TransRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public UserContext getContext() {
        return ((TransRequest) this.instance).getContext();
    }
}
