/*
 * Builder for QueryUserCoinsHistoryResponse that relies wholly on MessageLiteBuilder; its one
 * constructor passes the default instance up unchanged.
 */
package builders;

import com.ixbebex.proto.QueryUserCoinsHistoryResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LazyMessageBuilder extends MessageLiteBuilder<QueryUserCoinsHistoryResponse, LazyMessageBuilder> implements MessageLiteOrBuilder {
    public LazyMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
