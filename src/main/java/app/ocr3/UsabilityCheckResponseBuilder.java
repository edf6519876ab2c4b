/*
 * Builder for UsabilityCheckResponse whose one added setter writes the boolean result.
 */
package app.ocr3;

import com.google.protobuf.GeneratedMessageLite;

import builders.MessageLiteBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

import net.ixbebex.ocrserver.grpc.UsabilityCheckResponse;

public final class UsabilityCheckResponseBuilder extends MessageLiteBuilder<UsabilityCheckResponse, UsabilityCheckResponseBuilder> implements MessageLiteOrBuilder {
    public UsabilityCheckResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public UsabilityCheckResponseBuilder setResult(boolean z) {
        // copyOnWrite runs before this.instance is changed, keeping already built messages
        // unchanged. The method returns this so calls can chain.
        copyOnWrite();
        UsabilityCheckResponse.applyResult((UsabilityCheckResponse) this.instance, z);
        return this;
    }
}
