package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.GetUserGlossarySummaryResponse;

/**
 * Builder of GetUserGlossarySummaryResponse; the fields are written through the message's own setters.
 */
public final class GetUserGlossarySummaryResponseBuilder extends MessageLiteBuilder<GetUserGlossarySummaryResponse, GetUserGlossarySummaryResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Give it GetUserGlossarySummaryResponse's default instance; the raw parameter does not
     * enforce the type argument.
     */
    public GetUserGlossarySummaryResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
