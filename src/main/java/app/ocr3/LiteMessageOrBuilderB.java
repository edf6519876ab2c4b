/*
 * Read-side view implemented by TextRect's builder; adds no methods of its own.
 */
package app.ocr3;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LiteMessageOrBuilderB extends MessageLiteOrBuilder {
}
