/*
 * Declares read access to a message's UserContext, shared by messages and their builders.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GenericContextOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
