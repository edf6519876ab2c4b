/*
 * Builder for the QR code apply request; its only method of its own reads the user context.
 */
package builders;

import com.ixbebex.proto.ApplyQrCodRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class ApplyQrCodRequestBuilder extends MessageLiteBuilder<ApplyQrCodRequest, ApplyQrCodRequestBuilder> implements ApplyQrCodRequestOrBuilder {

    public ApplyQrCodRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public UserContext getContext() {
        // The cast requires that the builder was created from an ApplyQrCodRequest default
        // instance.
        ApplyQrCodRequest localInstance = (ApplyQrCodRequest) instance;
        return localInstance.getContext();
    }
}
