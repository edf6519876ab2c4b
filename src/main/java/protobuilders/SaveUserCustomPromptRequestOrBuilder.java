package protobuilders;

import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.UserContext;

/**
 * Read side of SaveUserCustomPromptRequest, shared by the message and its builder.
 */
public interface SaveUserCustomPromptRequestOrBuilder extends MessageLiteOrBuilder {
    /**
     * The UserContext field of the request; the message and its builder both answer it.
     */
    UserContext getContext();
}
