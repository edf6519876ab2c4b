package builders;

import com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class GetUserGlossaryFileUploadUrlRequestBuilder extends MessageLiteBuilder<GetUserGlossaryFileUploadUrlRequest, GetUserGlossaryFileUploadUrlRequestBuilder> implements GetUserGlossaryFileUploadUrlRequestOrBuilder {
    /**
     * The getter reads the wrapped instance directly; this builder defines no setters, so the
     * value comes from construction.
     */
    @Override
    public UserContext getContext() {
        return ((GetUserGlossaryFileUploadUrlRequest) this.instance).getContext();
    }

    public GetUserGlossaryFileUploadUrlRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
