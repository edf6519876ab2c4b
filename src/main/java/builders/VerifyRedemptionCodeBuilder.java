/*
 * Builder for VerifyRedemptionCodeRequest that exposes only read access to the request's user
 * context and defines no setters of its own.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.VerifyRedemptionCodeRequest;
import com.google.protobuf.GeneratedMessageLite;

/**
 * VerifyRedemptionCode request builder
 */
public final class VerifyRedemptionCodeBuilder extends MessageLiteBuilder<VerifyRedemptionCodeRequest, VerifyRedemptionCodeBuilder>
    implements
    SessionContextOrBuilder {

  @Override
  public UserContext getContext() {
    // The cast requires instance to hold a VerifyRedemptionCodeRequest.
    return ((VerifyRedemptionCodeRequest) instance).getContext();
  }

  public VerifyRedemptionCodeBuilder(
      GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
