/*
 * Builder for the add-points request that reads the user context and sets context, sign and points
 * on the held message. Each setter returns this, so calls chain, for example
 * setContext(ctx).setSign(sig).setPoints(10).
 */
package builders;

import com.ixbebex.proto.AddPointsRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class AddPointsRequestBuilder extends MessageLiteBuilder<AddPointsRequest, AddPointsRequestBuilder> implements AddPointsRequestOrBuilder {

    public AddPointsRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public UserContext getContext() {
        AddPointsRequest localInstance = (AddPointsRequest) instance;
        return localInstance.getContext();
    }

    public AddPointsRequestBuilder setContext(UserContext value) {
        // Every setter calls ensureMutable before the static assign writes into instance; the
        // response builders use copyOnWrite at this point instead.
        ensureMutable();
        AddPointsRequest.assignContext(instance, value);
        return this;
    }

    public AddPointsRequestBuilder setSign(String value) {
        ensureMutable();
        AddPointsRequest.assignSign(instance, value);
        return this;
    }

    public AddPointsRequestBuilder setPoints(int value) {
        ensureMutable();
        // points is a plain int with no range check here, so zero or negative values pass through
        // as given.
        AddPointsRequest.assignPoints(instance, value);
        return this;
    }
}
