package strings;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * More text helpers, as the Kotlin text functions of the same names compile to: equality and
 * prefixes with an ignore-case flag, replacing every occurrence, splitting on delimiters.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringUtils.equals(a, b, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringUtils.equals(a, b, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (text == null || prefix == null) {
            return false;
        }
        // regionMatches gives false when the prefix is longer than the text, so no length check is
        // needed.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }

    /** Replaces every occurrence of oldValue, ignoring case when asked. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        // LITERAL treats oldValue as plain text, so "a.b" matches only "a.b"; UNICODE_CASE folds
        // case beyond ASCII.
        int flags = Pattern.LITERAL | (ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        // quoteReplacement keeps $ and backslash in newValue literal. An empty oldValue matches at
        // every position: "ab" becomes "xaxbx" for "x".
        return Pattern.compile(oldValue, flags).matcher(text).replaceAll(Matcher.quoteReplacement(newValue));
    }

    public static String replaceText(String text, String oldValue, String newValue, boolean ignoreCase) {
        return replace(text, oldValue, newValue, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringUtils.split(text, delimiters);
    }

    /** Whether text holds other, case counting (Kotlin's contains on char sequences). */
    public static boolean containsText(CharSequence text, CharSequence other) {
        return StringUtils.contains(text, other, false);
    }
}
