package messages;

import builders.MessageLiteBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import net.selvovia.grpc.Glossary;
import net.selvovia.grpc.InputItem;

import java.util.List;

/**
 * Builder of the agent service's InputItem message; it sets fields through the base builder only.
 */
public final class InputItemBuilder extends MessageLiteBuilder<InputItem, InputItemBuilder> implements InputItemOrBuilder {

    public InputItemBuilder(InputItem defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public int getId() {
        // Every getter reads the message under construction and never changes it.
        return instance.getId();
    }

    @Override
    public String getInput() {
        return instance.getInput();
    }

    @Override
    public ByteString getInputBytes() {
        return instance.getInputBytes();
    }

    @Override
    public List<Glossary> getGlossaryListList() {
        return instance.getGlossaryListList();
    }

    @Override
    public List<? extends GlossaryOrBuilder> getGlossaryListOrBuilderList() {
        return instance.getGlossaryListOrBuilderList();
    }

    @Override
    public int getGlossaryListCount() {
        // Counts the glossary entries added so far.
        return instance.getGlossaryListCount();
    }

    @Override
    public Glossary getGlossaryList(int index) {
        // index runs from 0 to getGlossaryListCount() - 1, and any other value throws.
        return instance.getGlossaryList(index);
    }

    @Override
    public GlossaryOrBuilder getGlossaryListOrBuilder(int index) {
        // The same entry as getGlossaryList(index), typed as the read interface.
        return instance.getGlossaryListOrBuilder(index);
    }

    @Override
    public boolean getGlossaryIgnoreCase() {
        return instance.getGlossaryIgnoreCase();
    }
}
