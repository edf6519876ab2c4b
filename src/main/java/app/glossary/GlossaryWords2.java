/*
 * Holds a source word, a target word and a usage stage, all checked non-null on construction.
 */
package app.glossary;

import com.ixbebex.model.GlossaryWordsUsageStage;

import kotlin.jvm.internal.Intrinsics;

public class GlossaryWords2 {
    public final String srcWords;
    public final String targetWords;
    public final GlossaryWordsUsageStage usageStage;

    /**
     * Each Intrinsics check throws if its argument is null, so none of the three fields can be
     * null after construction.
     */
    public GlossaryWords2(String srcWords, String targetWords, GlossaryWordsUsageStage usageStage) {
        Intrinsics.checkNotNullParameter(srcWords, "srcWords");
        Intrinsics.checkNotNullParameter(targetWords, "targetWords");
        Intrinsics.checkNotNullParameter(usageStage, "usageStage");
        this.srcWords = srcWords;
        this.targetWords = targetWords;
        this.usageStage = usageStage;
    }

    public String getSrcWords() {
        return this.srcWords;
    }

    public String getTargetWords() {
        return this.targetWords;
    }

    public GlossaryWordsUsageStage getUsageStage() {
        return this.usageStage;
    }

    /**
     * Reads through the getters rather than the fields, so a subclass that overrides the getters
     * is reflected in this output.
     */
    @Override
    public String toString() {
        return "GlossaryWords(srcWords='" + getSrcWords() + "', targetWords='" + getTargetWords() + "', usageStage=" + getUsageStage() + ")";
    }
}
