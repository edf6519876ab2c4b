/*
 * Builds LongResultResponse messages: setResult calls copyOnWrite, writes the long through
 * LongResultResponse.setResult2 on the held instance, and returns this so calls chain.
 */
package builders;

import com.ixbebex.proto.LongResultResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongResultBuilder extends MessageLiteBuilder<LongResultResponse, LongResultBuilder> implements MessageLiteOrBuilder
{
    public LongResultBuilder(GeneratedMessageLite msg)
    {
        super(msg);
    }
    
    public LongResultBuilder setResult(final long value) 
    {
        copyOnWrite();
        LongResultResponse.setResult2((LongResultResponse)instance, value);
        return this;
    }
}
