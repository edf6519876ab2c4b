/*
 * Raw GeneratedMessageLite.Builder subclass typed as GenericMessageMarkerC, with no members of its
 * own.
 */
package builders;

import com.google.protobuf.GeneratedMessageLite;

public final class GenericMessageBuilderO extends GeneratedMessageLite.Builder implements GenericMessageMarkerC {
    public GenericMessageBuilderO(GeneratedMessageLite instance) {
        super(instance);
    }
}
