/*
 * Read-only view exposing the request's user context, implemented by its builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUserGlossaryFileUploadUrlRequestOrBuilder extends MessageLiteOrBuilder {
  UserContext getContext();
}
