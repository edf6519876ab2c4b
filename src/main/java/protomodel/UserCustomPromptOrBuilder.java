package protomodel;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of UserCustomPrompt, shared by the message and its builder.
 */
public interface UserCustomPromptOrBuilder extends MessageLiteOrBuilder {
}
