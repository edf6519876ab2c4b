/*
 * Raw GeneratedMessageLite builder with no members of its own, typed as LiteOrBuilderTwo.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteBuilderNine extends GeneratedMessageLite.Builder implements LiteOrBuilderTwo {
    public LiteBuilderNine(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
