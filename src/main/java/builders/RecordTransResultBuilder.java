/*
 * Builds a RecordTransResultItem through a single chained setter that stores the result string.
 */
package builders;

import com.ixbebex.proto.RecordTransResultItem;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordTransResultBuilder extends MessageLiteBuilder<RecordTransResultItem, RecordTransResultBuilder> implements ResultMarkerOrBuilder {
    /**
     * Calls copyOnWrite before withResult writes to instance, then returns this so further setters
     * can chain.
     */
    public RecordTransResultBuilder setResult(String value) {
        copyOnWrite();
        RecordTransResultItem.withResult((RecordTransResultItem) this.instance, value);
        return this;
    }

    public RecordTransResultBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
