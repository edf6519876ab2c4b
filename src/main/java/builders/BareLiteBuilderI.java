/*
 * A builder on the raw GeneratedMessageLite.Builder with no members besides a constructor that
 * forwards the message instance.
 */
package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BareLiteBuilderI extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BareLiteBuilderI(GeneratedMessageLite lite) {
        super(lite);
    }
}
