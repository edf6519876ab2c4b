/*
 * Declares read access to the UserContext of a feedback message or builder.
 */
package builders;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FeedbackContextOrBuilder extends MessageLiteOrBuilder {
    UserContext getContext();
}
