/*
 * Raw GeneratedMessageLite builder with no members of its own; it only wraps the given message.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderSix extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteBuilderSix(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
