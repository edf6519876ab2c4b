/*
 * Builder for EmptyUserContextRequest that adds read access to the request's user context on top
 * of MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.EmptyUserContextRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyUserContextBuilder extends MessageLiteBuilder<EmptyUserContextRequest, EmptyUserContextBuilder>
    implements
    AccountContextOrBuilder {

  @Override
  public UserContext getContext() {
    // Casts the inherited instance, so that field must hold an EmptyUserContextRequest.
    return ((EmptyUserContextRequest) instance).getContext();
  }

  public EmptyUserContextBuilder(
      GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
