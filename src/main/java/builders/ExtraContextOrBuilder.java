/*
 * Declares read access to a message's UserContext for messages and builders.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ExtraContextOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
