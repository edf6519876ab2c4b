/*
 * Builds a GetUserGlossaryFileUploadUrlRequest. Each setter calls ensureMutable, writes through a
 * static setter on the message class (setContext2, setSign2, setUniqueCode2) and returns this, so
 * the calls chain. getContext reads the wrapped instance without calling ensureMutable.
 */
package builders;

import com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class GetUserGlossaryFileUploadUrlRequestBuilder extends MessageLiteBuilder<GetUserGlossaryFileUploadUrlRequest, GetUserGlossaryFileUploadUrlRequestBuilder> implements GetUserGlossaryFileUploadUrlRequestOrBuilder {
    /**
     * The getter reads the wrapped instance directly.
     */
    @Override
    public UserContext getContext() {
        return ((GetUserGlossaryFileUploadUrlRequest) this.instance).getContext();
    }

    public GetUserGlossaryFileUploadUrlRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public GetUserGlossaryFileUploadUrlRequestBuilder setContext(UserContext value) {
        // ensureMutable runs before the static write in every setter here, so whatever it prepares
        // is in place before the field changes.
        ensureMutable();
        GetUserGlossaryFileUploadUrlRequest.setContext2((GetUserGlossaryFileUploadUrlRequest) instance, value);
        return this;
    }

    public GetUserGlossaryFileUploadUrlRequestBuilder setSign(String value) {
        ensureMutable();
        // The sign string is written through setSign2 on the message class.
        GetUserGlossaryFileUploadUrlRequest.setSign2((GetUserGlossaryFileUploadUrlRequest) instance, value);
        return this;
    }

    public GetUserGlossaryFileUploadUrlRequestBuilder setUniqueCode(String value) {
        ensureMutable();
        // The unique code is written through setUniqueCode2, and the setter returns this for
        // chaining.
        GetUserGlossaryFileUploadUrlRequest.setUniqueCode2((GetUserGlossaryFileUploadUrlRequest) instance, value);
        return this;
    }
}
