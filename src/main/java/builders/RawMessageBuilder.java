/*
 * Builder for FileUploadToken exposing only the empty BareMessageOrBuilder view and inherited
 * MessageLiteBuilder behavior.
 */
package builders;

import com.ixbebex.proto.FileUploadToken;

import com.google.protobuf.GeneratedMessageLite;

public final class RawMessageBuilder
        extends MessageLiteBuilder<FileUploadToken, RawMessageBuilder>
        implements BareMessageOrBuilder {

    public RawMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
