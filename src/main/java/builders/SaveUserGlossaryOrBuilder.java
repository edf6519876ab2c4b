/*
 * A read view exposing the UserContext of a save-glossary request or its builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SaveUserGlossaryOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
