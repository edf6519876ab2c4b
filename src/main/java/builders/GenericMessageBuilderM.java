/*
 * Raw GeneratedMessageLite.Builder subclass typed as GenericMessageMarkerB, with no members of its
 * own.
 */
package builders;

import com.google.protobuf.GeneratedMessageLite;

public final class GenericMessageBuilderM extends GeneratedMessageLite.Builder implements GenericMessageMarkerB {
    public GenericMessageBuilderM(GeneratedMessageLite instance) {
        super(instance);
    }
}
