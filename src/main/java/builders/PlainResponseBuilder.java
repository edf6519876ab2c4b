package builders;

import com.ixbebex.proto.IntelligentTranslationResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for IntelligentTranslationResponse that adds nothing to MessageLiteBuilder; its
 * constructor only passes the given message to the superclass.
 */
public final class PlainResponseBuilder extends MessageLiteBuilder<IntelligentTranslationResponse, PlainResponseBuilder> implements MessageLiteOrBuilder
{
    public PlainResponseBuilder(GeneratedMessageLite msg)
    {
        super(msg);
    }
}
