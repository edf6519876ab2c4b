/*
 * Raw GeneratedMessageLite builder with no members of its own, typed as LiteOrBuilderThree.
 */
package api.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteBuilderFive extends GeneratedMessageLite.Builder implements LiteOrBuilderThree {
    public LiteBuilderFive(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
