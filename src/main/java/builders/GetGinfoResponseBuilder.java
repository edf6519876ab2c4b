/*
 * Builder for GetGinfoResponse whose single setter writes the result string into the wrapped
 * message and returns the builder, so calls can be chained.
 */
package builders;

import com.ixbebex.proto.GetGinfoResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code GetGinfoResponse}
 */
public final class GetGinfoResponseBuilder extends MessageLiteBuilder<GetGinfoResponse, GetGinfoResponseBuilder> implements MessageLiteOrBuilder {
    public GetGinfoResponseBuilder setResult(String value) {
        // Precedes the write so a message already built from this builder is not altered by it.
        copyOnWrite();
        GetGinfoResponse.applyResult((GetGinfoResponse) this.instance, value);
        return this;
    }

    public GetGinfoResponseBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
