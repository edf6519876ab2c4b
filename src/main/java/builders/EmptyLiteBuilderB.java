/*
 * A builder on the raw GeneratedMessageLite.Builder that exposes only the empty EmptyOrBuilderA
 * view.
 */
package builders;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyLiteBuilderB extends GeneratedMessageLite.Builder implements EmptyOrBuilderA {
    public EmptyLiteBuilderB(GeneratedMessageLite lite) {
        super(lite);
    }
}
