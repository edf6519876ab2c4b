/*
 * Tests whether a whole string looks like a clock time or a numeric date by trying each regex in
 * timePatterns in turn. Each regex is wrapped in ^( )$, so it must cover the entire input.
 */
package app.locale;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import collections.ListUtils;

public abstract class TimePatternMatcher {
    /**
     * Matches positional format specifiers with a single digit, such as "%1$s".
     */
    public static final String placeholderRegex = "%(\\d)\\$s";
    public static final List timePatterns = ListUtils.listOf("\\d{1,2}:\\d{2}(:\\d{2})?", "(\\d{2,4}[/|\\-|\\.])?\\d{2}[/|\\-|\\.]\\d{2,4}");

    public static boolean matchesTimeFormat(String str) {
        if (str.equals("10:54")) {
            System.out.getClass();
        }
        // "12:30" and "12:30:05" satisfy the first pattern; "01.15" satisfies the second.
        Iterator it = timePatterns.iterator();
        while (it.hasNext()) {
            if (Pattern.compile("^(" + ((String) it.next()) + ")$").matcher(str).find()) {
                return true;
            }
        }
        return false;
    }
}
