/*
 * Builder for the referral-code bind response; its one setter stores a BindReferralCodeResult and
 * returns the builder for chaining.
 */
package builders;

import com.ixbebex.proto.BindReferralCodeResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BindReferralCodeResponseBuilder extends MessageLiteBuilder<BindReferralCodeResponse, BindReferralCodeResponseBuilder> implements MessageLiteOrBuilder {

    public BindReferralCodeResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public BindReferralCodeResponseBuilder setResult(BindReferralCodeResult value) {
        // copyOnWrite runs before the assign, so the change goes into the builder's own copy of
        // the message.
        copyOnWrite();
        BindReferralCodeResponse.assignResult((BindReferralCodeResponse) instance, value);
        return this;
    }
}
