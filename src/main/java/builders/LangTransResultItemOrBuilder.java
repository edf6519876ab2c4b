package builders;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.ixbebex.proto.RecordTransResultItem;
import java.util.List;

/**
 * Read side of LangTransResultItem, shared by the message and its builder.
 */
public interface LangTransResultItemOrBuilder extends MessageLiteOrBuilder {
    String getInputLang();

    ByteString getInputLangBytes();

    List<RecordTransResultItem> getTransResultItemsList();

    /**
     * Typed by the read interface rather than by RecordTransResultItem, so a builder can expose
     * its items through it as well.
     */
    List<? extends ResultMarkerOrBuilder> getTransResultItemsOrBuilderList();

    int getTransResultItemsCount();

    /**
     * Valid indexes run from 0 to getTransResultItemsCount() - 1.
     */
    RecordTransResultItem getTransResultItems(int index);

    ResultMarkerOrBuilder getTransResultItemsOrBuilder(int index);
}
