/*
 * Fills in a UserGlossary one field at a time through chained setters, with getVersion as its one
 * reader. Every setter calls ensureMutable first and then passes the builder's instance and the
 * new value to a static assign method on UserGlossary. Each setter returns this, so a chain such
 * as setVersion(3).setTwoWay(true) writes both fields to the same instance.
 */
package builders;

import com.ixbebex.proto.UserGlossary;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of UserGlossary: the setters copy on write into the message being built; its interface adds nothing beyond MessageLiteOrBuilder.
 */
public final class BareLiteBuilderM extends MessageLiteBuilder<UserGlossary, BareLiteBuilderM> implements EmptyOrBuilderE {
    public BareLiteBuilderM(GeneratedMessageLite lite) {
        super(lite);
    }

    public long getVersion() {
        // Reads from the current instance, so the result reflects any setVersion call made earlier
        // on this builder.
        return instance.getVersion();
    }

    public BareLiteBuilderM setVersion(long version) {
        ensureMutable();
        // The write comes after ensureMutable, the same order every setter in this class keeps;
        // keep that order when adding setters.
        UserGlossary.assignVersion(instance, version);
        return this;
    }

    public BareLiteBuilderM setSrcLang(String srcLang) {
        ensureMutable();
        UserGlossary.assignSrcLang(instance, srcLang);
        return this;
    }

    public BareLiteBuilderM setTargetLang(String targetLang) {
        ensureMutable();
        UserGlossary.assignTargetLang(instance, targetLang);
        return this;
    }

    public BareLiteBuilderM setUniqueName(String uniqueName) {
        ensureMutable();
        UserGlossary.assignUniqueName(instance, uniqueName);
        return this;
    }

    public BareLiteBuilderM setTwoWay(boolean twoWay) {
        ensureMutable();
        UserGlossary.assignTwoWay(instance, twoWay);
        return this;
    }

    public BareLiteBuilderM setIgnoreCase(boolean ignoreCase) {
        ensureMutable();
        UserGlossary.assignIgnoreCase(instance, ignoreCase);
        return this;
    }

    public BareLiteBuilderM setItemCount(int value) {
        ensureMutable();
        // The argument order is reversed here, with the value first and the instance second,
        // unlike setVersion through setIgnoreCase and setFileMd5.
        UserGlossary.assignItemCount(value, (UserGlossary) instance);
        return this;
    }

    public BareLiteBuilderM setFileMd5(String value) {
        ensureMutable();
        UserGlossary.assignFileMd5((UserGlossary) instance, value);
        return this;
    }

    public BareLiteBuilderM setFileSize(int value) {
        ensureMutable();
        // The value comes first and the cast instance second, the same order as setItemCount.
        UserGlossary.assignFileSize(value, (UserGlossary) instance);
        return this;
    }

    public BareLiteBuilderM setLastEditTime(long value) {
        ensureMutable();
        UserGlossary.assignLastEditTime((UserGlossary) instance, value);
        return this;
    }
}
