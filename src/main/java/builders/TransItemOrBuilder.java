package builders;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of TransItem, shared by the message and its builder.
 */
public interface TransItemOrBuilder extends MessageLiteOrBuilder {
}
