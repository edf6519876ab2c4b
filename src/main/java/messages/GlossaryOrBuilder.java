package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of the agent service's Glossary message: a source and a target word.
 */
public interface GlossaryOrBuilder extends MessageLiteOrBuilder {

    String getSrcWords();

    /**
     * The UTF-8 bytes of the source words string.
     */
    ByteString getSrcWordsBytes();

    String getTargetWords();

    ByteString getTargetWordsBytes();
}
