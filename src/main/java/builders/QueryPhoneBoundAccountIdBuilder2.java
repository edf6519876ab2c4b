/*
 * Builder for QueryPhoneBoundAccountIdResponse that can set only the result field, through a
 * static setter on the message class.
 */
package builders;

import com.ixbebex.proto.QueryPhoneBoundAccountIdResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QueryPhoneBoundAccountIdBuilder2
        extends MessageLiteBuilder<QueryPhoneBoundAccountIdResponse, QueryPhoneBoundAccountIdBuilder2>
        implements MessageLiteOrBuilder {

    // Chainable mutation: setResult
    public QueryPhoneBoundAccountIdBuilder2 setResult(PhoneBoundStatus value) {
        // copyOnWrite runs before the write, and the method returns this so further calls can
        // chain.
        copyOnWrite();
        QueryPhoneBoundAccountIdResponse.setResultOf(
                (QueryPhoneBoundAccountIdResponse) instance,
                value);
        return this;
    }

    public QueryPhoneBoundAccountIdBuilder2(GeneratedMessageLite instance) {
        super(instance);
    }
}
