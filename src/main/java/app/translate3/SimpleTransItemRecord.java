/*
 * A value holder whose three constructor arguments must be non-null. It defines equals, hashCode
 * and toString over all three fields, so two instances with equal languages and equal lists
 * compare equal and hash alike.
 */
package app.translate3;

import app.callback.ErrorMessageFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleTransItemRecord {
    public final List records;
    public final String srcLang;
    public final String targetLang;

    /**
     * Any null argument throws before a field is set, which is what lets hashCode call hashCode on
     * each field without null checks.
     */
    public SimpleTransItemRecord(String srcLang, String targetLang, List records) {
        Intrinsics.checkNotNullParameter(srcLang, "srcLang");
        Intrinsics.checkNotNullParameter(targetLang, "targetLang");
        Intrinsics.checkNotNullParameter(records, "records");
        this.srcLang = srcLang;
        this.targetLang = targetLang;
        this.records = records;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleTransItemRecord)) {
            return false;
        }
        SimpleTransItemRecord that = (SimpleTransItemRecord) other;
        if (!Intrinsics.areEqual(this.srcLang, that.srcLang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetLang, that.targetLang)) {
            return false;
        }
        // List equality is element by element, so different list objects holding equal elements in
        // the same order match.
        if (!Intrinsics.areEqual(this.records, that.records)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with multiplier 31 into (s*31 + t)*31 + r, with int overflow
        // wrapping; for example, s=1, t=2, r=3 gives (31+2)*31+3 = 1026.
        int hash = (
                this.srcLang.hashCode() * 31
                + this.targetLang.hashCode())
                * 31;

        return this.records.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return ErrorMessageFormatter.builderOf(
                "SimpleTransItemRecord(srcLang=",
                this.srcLang,
                ", targetLang=",
                this.targetLang,
                ", records=").append(this.records).append(")")
                .toString();
    }
}
