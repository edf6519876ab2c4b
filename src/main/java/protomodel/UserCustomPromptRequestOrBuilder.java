package protomodel;

import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.UserContext;

/**
 * Read side of UserCustomPromptRequest, shared by the message and its builder.
 */
public interface UserCustomPromptRequestOrBuilder extends MessageLiteOrBuilder {
    /**
     * The UserContext field of the request; the message and its builder both answer it.
     */
    UserContext getContext();
}
