/*
 * Raw GeneratedMessageLite builder with no fields of its own; its constructor only forwards the
 * default instance.
 */
package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilderC extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyMessageBuilderC(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
