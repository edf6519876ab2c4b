/*
 * Read access to the UserContext of a message or builder carrying one.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserContextCarrierOrBuilder
    extends
    MessageLiteOrBuilder {

  public abstract UserContext getContext();
}
