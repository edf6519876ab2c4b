/*
 * Raw GeneratedMessageLite builder with no members of its own; it only wraps the message passed to
 * its constructor.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderSeven extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteBuilderSeven(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
