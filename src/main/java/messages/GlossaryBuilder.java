package messages;

import builders.MessageLiteBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import net.selvovia.grpc.Glossary;

/**
 * Builder of the agent service's Glossary message; it sets fields through the base builder only.
 */
public final class GlossaryBuilder extends MessageLiteBuilder<Glossary, GlossaryBuilder> implements GlossaryOrBuilder {

    public GlossaryBuilder(Glossary defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public String getSrcWords() {
        // Reads come from the message being built, so they reflect the fields set so far.
        return instance.getSrcWords();
    }

    @Override
    public ByteString getSrcWordsBytes() {
        // The UTF-8 bytes of the same field that getSrcWords reads.
        return instance.getSrcWordsBytes();
    }

    @Override
    public String getTargetWords() {
        return instance.getTargetWords();
    }

    @Override
    public ByteString getTargetWordsBytes() {
        return instance.getTargetWordsBytes();
    }
}
