/*
 * Raw GeneratedMessageLite builder with no members of its own; it only wraps the given message.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderOne extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteBuilderOne(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
