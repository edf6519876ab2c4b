package builders;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder typed by the empty GenericMessageMarker interface; it has no accessors.
 */
public final class GenericMessageBuilderK extends GeneratedMessageLite.Builder implements GenericMessageMarker {
    public GenericMessageBuilderK(GeneratedMessageLite instance) {
        super(instance);
    }
}
