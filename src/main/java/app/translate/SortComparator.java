/*
 * Orders three kinds of items with one Comparator, choosing by the mode fixed at construction. It
 * sorts colour results by their Integer value, map entries by their LocaleInfo language, or
 * glossary lines by source-text length.
 */
package app.translate;

import compare.CompareUtils;
import app.glossary.GlossaryWordsAndLine;
import locale.LocaleInfo;
import model.ColorResult;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    // 0: by integer value, 1: by entry language, otherwise: longest source line first
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj1, Object obj2) {
        switch (this.mode) {
            case 0:
                return CompareUtils.compareValues((Integer) ((ColorResult) obj1).value,
                        (Integer) ((ColorResult) obj2).value);
            case 1:
                Map.Entry entry = (Map.Entry) obj1;
                Map.Entry entry2 = (Map.Entry) obj2;
                return CompareUtils.compareValues(((LocaleInfo) entry.getValue()).language,
                        ((LocaleInfo) entry2.getValue()).language);
            default:
                // Passing obj2's length first reverses the order: an obj1 of length 5 against an
                // obj2 of length 12 compares 12 with 5, which is positive, so the longer line
                // sorts first.
                return CompareUtils.compareValues(((GlossaryWordsAndLine) obj2).lineSrcWords.length(),
                        ((GlossaryWordsAndLine) obj1).lineSrcWords.length());
        }
    }
}
