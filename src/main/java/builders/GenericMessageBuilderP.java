package builders;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder typed by the empty GenericMessageMarkerE interface; it has no accessors.
 */
public final class GenericMessageBuilderP extends GeneratedMessageLite.Builder implements GenericMessageMarkerE {
    public GenericMessageBuilderP(GeneratedMessageLite instance) {
        super(instance);
    }
}
