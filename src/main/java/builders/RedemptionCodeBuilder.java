/*
 * Builder for RedemptionCode whose getType reads the int type straight from the wrapped instance,
 * cast to RedemptionCode; it defines no setters.
 */
package builders;

import com.ixbebex.proto.RedemptionCode;
import com.google.protobuf.GeneratedMessageLite;

public final class RedemptionCodeBuilder
        extends MessageLiteBuilder<RedemptionCode, RedemptionCodeBuilder>
        implements TypedOrBuilder {

    // Implement interface method: getType()
    @Override
    public int getType() {
        return ((RedemptionCode) instance).getType();
    }

    public RedemptionCodeBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
