package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.GetOneTimeTokenResponse;

/**
 * Builder of GetOneTimeTokenResponse; the fields are written through the message's own setters.
 */
public final class GetOneTimeTokenResponseBuilder extends MessageLiteBuilder<GetOneTimeTokenResponse, GetOneTimeTokenResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Expects GetOneTimeTokenResponse's default instance; nothing here checks the argument against
     * the type parameter.
     */
    public GetOneTimeTokenResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
