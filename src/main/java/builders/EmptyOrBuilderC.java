/*
 * A marker view that declares nothing beyond MessageLiteOrBuilder.
 */
package builders;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyOrBuilderC extends MessageLiteOrBuilder {
}
