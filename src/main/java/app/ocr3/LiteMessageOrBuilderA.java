/*
 * Read-side view implemented by OcrResultItem's builder; adds no methods of its own.
 */
package app.ocr3;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LiteMessageOrBuilderA extends MessageLiteOrBuilder {
}
