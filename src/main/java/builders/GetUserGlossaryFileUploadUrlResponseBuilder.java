package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.GetUserGlossaryFileUploadUrlResponse;

/**
 * Builder of GetUserGlossaryFileUploadUrlResponse; the fields are written through the message's own setters.
 */
public final class GetUserGlossaryFileUploadUrlResponseBuilder extends MessageLiteBuilder<GetUserGlossaryFileUploadUrlResponse, GetUserGlossaryFileUploadUrlResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Expects GetUserGlossaryFileUploadUrlResponse's default instance; the raw
     * GeneratedMessageLite parameter lets a different message compile.
     */
    public GetUserGlossaryFileUploadUrlResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
