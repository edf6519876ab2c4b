package builders;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder typed by the empty GenericMessageMarkerD interface; it has no accessors.
 */
public final class GenericMessageBuilderQ extends GeneratedMessageLite.Builder implements GenericMessageMarkerD {
    public GenericMessageBuilderQ(GeneratedMessageLite instance) {
        super(instance);
    }
}
