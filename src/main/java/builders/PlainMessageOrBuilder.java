/*
 * Marker contract that adds nothing beyond MessageLiteOrBuilder.
 */
package builders;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PlainMessageOrBuilder extends MessageLiteOrBuilder {
}
