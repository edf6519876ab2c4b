/*
 * A builder for TransRequestV2 whose single own method returns the UserContext from the message
 * being built.
 */
package builders;

import com.ixbebex.proto.TransRequestV2;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class TransRequestV2Builder extends MessageLiteBuilder<TransRequestV2, TransRequestV2Builder> implements TransRequestV2OrBuilder {
    public TransRequestV2Builder(GeneratedMessageLite lite) {
        super(lite);
    }

    @Override
    public UserContext getContext() {
        return ((TransRequestV2) this.instance).getContext();
    }
}
