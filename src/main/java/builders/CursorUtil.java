package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.sydetec.proto.HelloRequest;

/**
 * Builder of HelloRequest; the fields are written through the message's own setters.
 */
public final class CursorUtil extends MessageLiteBuilder<HelloRequest, CursorUtil> implements MessageLiteOrBuilder {
    /**
     * Pass HelloRequest's default instance; the raw parameter is not checked against the
     * HelloRequest type argument.
     */
    public CursorUtil(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
