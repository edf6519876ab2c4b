/*
 * Builder for GetUserGlossaryFileDownloadUrlResponse that declares no setters; all its behavior
 * comes from MessageLiteBuilder and the wrapped instance.
 */
package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GenericMessageBuilderC extends MessageLiteBuilder<com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse, GenericMessageBuilderC> implements MessageLiteOrBuilder {
    public GenericMessageBuilderC(GeneratedMessageLite instance) {
        super(instance);
    }
}
