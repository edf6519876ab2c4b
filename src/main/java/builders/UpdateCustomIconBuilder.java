/*
 * Fills in an UpdateCustomIconRequest with a context, a sign and a picture. Each setter calls
 * ensureMutable and then passes the builder's instance and the value to a static assign method on
 * the request type. Each one returns this so the three calls can chain, while getContext reads
 * back from the same instance.
 */
package builders;

import com.ixbebex.proto.UpdateCustomIconRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class UpdateCustomIconBuilder extends MessageLiteBuilder<UpdateCustomIconRequest, UpdateCustomIconBuilder> implements UpdateCustomIconOrBuilder {
    public UpdateCustomIconBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public UserContext getContext() {
        return ((UpdateCustomIconRequest) this.instance).getContext();
    }

    /** Sets the request's user context on a copy-on-write instance. */
    public UpdateCustomIconBuilder setContext(UserContext userContext) {
        ensureMutable();
        UpdateCustomIconRequest.assignContext(this.instance, userContext);
        return this;
    }

    public UpdateCustomIconBuilder setSign(String sign) {
        ensureMutable();
        // Keeps the same ensureMutable-then-assign order as setContext; nothing here checks or
        // changes the sign value.
        UpdateCustomIconRequest.assignSign(this.instance, sign);
        return this;
    }

    /** An empty picture asks the server to clear the custom icon. */
    public UpdateCustomIconBuilder setPicture(String picture) {
        ensureMutable();
        UpdateCustomIconRequest.assignPicture(this.instance, picture);
        return this;
    }
}
