/*
 * Extends the protobuf lite builder directly, without type arguments, adding no message type or
 * members.
 */
package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlainMessageBuilder5
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public PlainMessageBuilder5(GeneratedMessageLite instance) {
        super(instance);
    }
}
