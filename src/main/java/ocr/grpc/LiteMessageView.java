/*
 * Empty marker over MessageLiteOrBuilder, implemented by the TextRect builder.
 */
package ocr.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LiteMessageView extends MessageLiteOrBuilder {
}
