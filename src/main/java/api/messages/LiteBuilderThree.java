/*
 * Raw GeneratedMessageLite builder with no members of its own, typed as LiteOrBuilderOne.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteBuilderThree extends GeneratedMessageLite.Builder implements LiteOrBuilderOne {
    public LiteBuilderThree(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
