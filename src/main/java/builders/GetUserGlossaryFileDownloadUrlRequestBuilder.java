package builders;

import com.ixbebex.proto.GetUserGlossaryFileDownloadUrlRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class GetUserGlossaryFileDownloadUrlRequestBuilder extends MessageLiteBuilder<GetUserGlossaryFileDownloadUrlRequest, GetUserGlossaryFileDownloadUrlRequestBuilder> implements GetUserGlossaryFileDownloadUrlRequestOrBuilder {
    /**
     * The getter reads the wrapped instance directly; this builder defines no setters, so the
     * value comes from construction.
     */
    @Override
    public UserContext getContext() {
        return ((GetUserGlossaryFileDownloadUrlRequest) this.instance).getContext();
    }

    public GetUserGlossaryFileDownloadUrlRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
