/*
 * Raw GeneratedMessageLite.Builder subclass with no type arguments; its constructor only hands the
 * instance upward.
 */
package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GenericMessageBuilderB extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GenericMessageBuilderB(GeneratedMessageLite instance) {
        super(instance);
    }
}
