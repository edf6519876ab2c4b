/*
 * Builds a GetUserGlossaryFileDownloadUrlRequest. Each setter calls ensureMutable, passes its
 * value to a static apply method on the message class, and returns this, so context, sign and
 * unique code can be set in one chain. getContext reads the wrapped instance directly and does not
 * call ensureMutable.
 */
package builders;

import com.ixbebex.proto.GetUserGlossaryFileDownloadUrlRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class GetUserGlossaryFileDownloadUrlRequestBuilder extends MessageLiteBuilder<GetUserGlossaryFileDownloadUrlRequest, GetUserGlossaryFileDownloadUrlRequestBuilder> implements GetUserGlossaryFileDownloadUrlRequestOrBuilder {
    /**
     * The getter reads the wrapped instance directly.
     */
    @Override
    public UserContext getContext() {
        return ((GetUserGlossaryFileDownloadUrlRequest) this.instance).getContext();
    }

    public GetUserGlossaryFileDownloadUrlRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public GetUserGlossaryFileDownloadUrlRequestBuilder setContext(UserContext value) {
        // Keep ensureMutable ahead of the apply call in each setter, so that whatever it prepares
        // is in place before the field changes.
        ensureMutable();
        GetUserGlossaryFileDownloadUrlRequest.applyContext((GetUserGlossaryFileDownloadUrlRequest) instance, value);
        return this;
    }

    public GetUserGlossaryFileDownloadUrlRequestBuilder setSign(String value) {
        ensureMutable();
        // The sign string goes through applySign on the message class.
        GetUserGlossaryFileDownloadUrlRequest.applySign((GetUserGlossaryFileDownloadUrlRequest) instance, value);
        return this;
    }

    public GetUserGlossaryFileDownloadUrlRequestBuilder setUniqueCode(String value) {
        ensureMutable();
        // The unique code goes through applyUniqueCode; like the other setters it returns this for
        // chaining.
        GetUserGlossaryFileDownloadUrlRequest.applyUniqueCode((GetUserGlossaryFileDownloadUrlRequest) instance, value);
        return this;
    }
}
