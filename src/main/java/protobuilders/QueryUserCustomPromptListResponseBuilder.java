package protobuilders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.QueryUserCustomPromptListResponse;
import builders.MessageLiteBuilder;

/**
 * Builder of QueryUserCustomPromptListResponse; the fields are written through the message's own setters.
 */
public final class QueryUserCustomPromptListResponseBuilder extends MessageLiteBuilder<QueryUserCustomPromptListResponse, QueryUserCustomPromptListResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Handed straight to MessageLiteBuilder; pass the QueryUserCustomPromptListResponse default
     * instance, the message the builder starts from.
     */
    public QueryUserCustomPromptListResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
