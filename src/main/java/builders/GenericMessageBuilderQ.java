/*
 * Builder for LanguagePairTransStat that declares no setters; it is typed as GenericMessageMarkerD
 * and forwards its instance to MessageLiteBuilder.
 */
package builders;

import com.ixbebex.proto.LanguagePairTransStat;

import com.google.protobuf.GeneratedMessageLite;

public final class GenericMessageBuilderQ extends MessageLiteBuilder<LanguagePairTransStat, GenericMessageBuilderQ> implements GenericMessageMarkerD {
    public GenericMessageBuilderQ(GeneratedMessageLite instance) {
        super(instance);
    }
}
