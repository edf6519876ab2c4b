/*
 * Builds IntResultResponse messages: setResult calls copyOnWrite, then stores the int through
 * IntResultResponse.assignResult on the held instance, and returns the builder so calls can be
 * chained.
 */
package builders;

import com.ixbebex.proto.IntResultResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntResultBuilder extends MessageLiteBuilder<IntResultResponse, IntResultBuilder> implements MessageLiteOrBuilder
{
    public IntResultBuilder(GeneratedMessageLite msg)
    {
        super(msg);
    }
    
    public IntResultBuilder setResult(final int value) 
    {
        copyOnWrite();
        IntResultResponse.assignResult((IntResultResponse)instance, value);
        return this;
    }
}
