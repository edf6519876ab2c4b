/*
 * Builder for QueryVipDailyCyreRelTimesResponse with no members beyond its constructor, so every
 * operation is inherited from MessageLiteBuilder typed to itself.
 */
package builders;

import com.ixbebex.proto.QueryVipDailyCyreRelTimesResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultMessageBuilder
        extends MessageLiteBuilder<QueryVipDailyCyreRelTimesResponse, DefaultMessageBuilder>
        implements MessageLiteOrBuilder {

    public DefaultMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
