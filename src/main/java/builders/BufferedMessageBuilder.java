/*
 * Builder for QueryProPricesResponse messages that adds nothing to the MessageLiteBuilder base;
 * its constructor only hands the default instance upward.
 */
package builders;

import com.ixbebex.proto.QueryProPricesResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BufferedMessageBuilder extends MessageLiteBuilder<QueryProPricesResponse, BufferedMessageBuilder> implements MessageLiteOrBuilder {
    public BufferedMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
