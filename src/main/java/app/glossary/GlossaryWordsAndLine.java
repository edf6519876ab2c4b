/*
 * Extends the glossary word pair with a mutable line number. It stores its own references to the
 * three values and overrides the getters to return them.
 */
package app.glossary;

import com.ixbebex.model.GlossaryWordsUsageStage;

import kotlin.jvm.internal.Intrinsics;

public final class GlossaryWordsAndLine extends GlossaryWords2 {
    public final String lineSrcWords;
    public final String lineTargetWords;
    public final GlossaryWordsUsageStage lineUsageStage;
    /**
     * This is the only non-final field; toString prints it, but none of the getters read it.
     */
    public int lineNumber;

    /**
     * The superclass constructor already rejects nulls, so these checks repeat that rule. After
     * construction, the parent fields and the line fields reference the same three objects.
     */
    public GlossaryWordsAndLine(String srcWords, String targetWords, GlossaryWordsUsageStage usageStage, int lineNumber) {
        super(srcWords, targetWords, usageStage);
        Intrinsics.checkNotNullParameter(srcWords, "srcWords");
        Intrinsics.checkNotNullParameter(targetWords, "targetWords");
        Intrinsics.checkNotNullParameter(usageStage, "usageStage");
        this.lineSrcWords = srcWords;
        this.lineTargetWords = targetWords;
        this.lineUsageStage = usageStage;
        this.lineNumber = lineNumber;
    }

    @Override
    public final String getSrcWords() {
        return this.lineSrcWords;
    }

    @Override
    public final String getTargetWords() {
        return this.lineTargetWords;
    }

    @Override
    public final GlossaryWordsUsageStage getUsageStage() {
        return this.lineUsageStage;
    }

    @Override
    public final String toString() {
        // Uses its own class name in the output and appends lineNumber after the three values that
        // the parent also prints.
        return "GlossaryWordsAndLine(srcWords='" + getSrcWords() + "', targetWords='" + getTargetWords() + "', usageStage=" + getUsageStage() + ", lineNumber=" + this.lineNumber + ")";
    }
}
