package builders;

import com.ixbebex.proto.RecordTransResultItem;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordTransResultBuilder extends GeneratedMessageLite.Builder implements ResultMarkerOrBuilder {
    public RecordTransResultBuilder setResult(String value) {
        // Must run before mutating so that messages already built from this builder stay
        // unchanged.
        copyOnWrite();
        RecordTransResultItem.setResult((RecordTransResultItem) this.instance, value);
        return this;
    }

    public RecordTransResultBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
