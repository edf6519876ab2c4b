package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import net.selvovia.grpc.Glossary;

import java.util.List;

/**
 * Read side of the agent service's InputItem message: one text to translate with its glossary.
 */
public interface InputItemOrBuilder extends MessageLiteOrBuilder {

    int getId();

    String getInput();

    ByteString getInputBytes();

    List<Glossary> getGlossaryListList();

    /**
     * The same entries as getGlossaryListList, typed as the read interface.
     */
    List<? extends GlossaryOrBuilder> getGlossaryListOrBuilderList();

    int getGlossaryListCount();

    Glossary getGlossaryList(int index);

    /**
     * index runs from 0 to getGlossaryListCount() - 1.
     */
    GlossaryOrBuilder getGlossaryListOrBuilder(int index);

    boolean getGlossaryIgnoreCase();
}
