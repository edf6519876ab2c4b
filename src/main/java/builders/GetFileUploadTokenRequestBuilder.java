/*
 * Fills a GetFileUploadTokenRequest: each setter runs copyOnWrite and then passes its value to a
 * static setter on the message class, while getContext reads the wrapped instance without copying.
 * The setters return void, so calls cannot be chained.
 */
package builders;

import com.ixbebex.proto.GetFileUploadTokenRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

public final class GetFileUploadTokenRequestBuilder extends MessageLiteBuilder<GetFileUploadTokenRequest, GetFileUploadTokenRequestBuilder> implements GetFileUploadTokenRequestOrBuilder {
    public final void setContext(UserContext value) {
        // Comes before every write here so that a message already built from this builder is not
        // changed afterwards.
        copyOnWrite();
        GetFileUploadTokenRequest.setRequestContext((GetFileUploadTokenRequest) this.instance, value);
    }

    /**
     * Stores the int through setRequestFileTypeValue on the message, so the field this changes is
     * the one that static method writes.
     */
    public final void setExpireTime(int value) {
        copyOnWrite();
        GetFileUploadTokenRequest.setRequestFileTypeValue((GetFileUploadTokenRequest) this.instance, value);
    }

    /**
     * Stores the int through the message's setRequestCount.
     */
    public final void setMaxSize(int value) {
        copyOnWrite();
        GetFileUploadTokenRequest.setRequestCount((GetFileUploadTokenRequest) this.instance, value);
    }

    /**
     * Stores the string through the message's setRequestSign.
     */
    public final void setFileName(String value) {
        copyOnWrite();
        GetFileUploadTokenRequest.setRequestSign((GetFileUploadTokenRequest) this.instance, value);
    }

    /**
     * TokenType is not imported, so it resolves within the builders package; the value goes to
     * setRequestTokenType.
     */
    public final void setFileContent(TokenType value) {
        copyOnWrite();
        GetFileUploadTokenRequest.setRequestTokenType((GetFileUploadTokenRequest) this.instance, value);
    }

    @Override
    public UserContext getContext() {
        return ((GetFileUploadTokenRequest) this.instance).getContext();
    }

    public GetFileUploadTokenRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
