/*
 * Raw GeneratedMessageLite builder with no members of its own; it only wraps the message passed to
 * its constructor.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderFour extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteBuilderFour(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
