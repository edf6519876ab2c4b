/*
 * A read view exposing the UserContext of a glossary request or its builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserGlossaryOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
