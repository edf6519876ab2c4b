/*
 * Marker interface that adds nothing to MessageLiteOrBuilder; LiteBuilderNine implements it.
 */
package api.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LiteOrBuilderTwo extends MessageLiteOrBuilder {
}
