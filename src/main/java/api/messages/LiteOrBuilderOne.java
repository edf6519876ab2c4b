/*
 * Marker interface that adds nothing to MessageLiteOrBuilder; LiteBuilderThree implements it.
 */
package api.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LiteOrBuilderOne extends MessageLiteOrBuilder {
}
