/*
 * Builder for the referral-code bind request; its only method of its own reads the user context.
 */
package builders;

import com.ixbebex.proto.BindReferralCodeRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class BindReferralCodeRequestBuilder extends MessageLiteBuilder<BindReferralCodeRequest, BindReferralCodeRequestBuilder> implements BindReferralCodeRequestOrBuilder {

    public BindReferralCodeRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public UserContext getContext() {
        // The cast requires that the builder was created from a BindReferralCodeRequest default
        // instance, or it throws ClassCastException.
        BindReferralCodeRequest localInstance = (BindReferralCodeRequest) instance;
        return localInstance.getContext();
    }
}
