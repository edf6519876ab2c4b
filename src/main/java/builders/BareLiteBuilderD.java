/*
 * A builder on the raw GeneratedMessageLite.Builder that only forwards its message instance to the
 * parent constructor.
 */
package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BareLiteBuilderD extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BareLiteBuilderD(GeneratedMessageLite lite) {
        super(lite);
    }
}
