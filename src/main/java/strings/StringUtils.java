package strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers the parts share, as the Kotlin text functions of the same names compile to:
 * contains/equals with an ignore-case flag, blank checks, trimming, splitting on delimiters,
 * index lookups and joining parts to a message.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        // Null on either side gives false, never an exception.
        if (text == null || other == null) {
            return false;
        }
        // An empty other is found at index 0, so contains is true.
        return indexOf(text.toString(), other.toString(), 0, ignoreCase) >= 0;
    }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    /** Same as contains; the name its callers use for the snapshot-version check. */
    public static boolean getFlag(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    /** Null-safe equality, ignoring case when asked; two nulls are equal. */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            // Two nulls are equal; one null never equals a string.
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for an empty text or one of whitespace only. */
    public static boolean isBlank(CharSequence text) {
        // Expects a non-null text; use isNullOrBlank where null is possible.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || isBlank(text);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        // An all-whitespace text gives "" because start ends past end, e.g. "   " gives
        // subSequence(3, 3).
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    /** At most the first maxLength characters. */
    public static String truncate(int maxLength, String text) {
        // A negative maxLength throws from substring.
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    /** Splits on any of the delimiters, keeping empty parts, as Kotlin's split does. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        String s = text.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        outer:
        while (i <= s.length()) {
            // Delimiters are tried in array order at each position, so put the longer one first
            // when one is a prefix of another. Example: "a,,b" on "," gives ["a", "", "b"].
            for (String delimiter : delimiters) {
                // Empty delimiters are skipped, so they never split.
                if (!delimiter.isEmpty() && s.startsWith(delimiter, i)) {
                    parts.add(s.substring(start, i));
                    i += delimiter.length();
                    start = i;
                    continue outer;
                }
            }
            i++;
        }
        // The tail is always added: "a," gives ["a", ""] and "" gives [""].
        parts.add(s.substring(start));
        return parts;
    }

    public static String[] split(String text, String delimiter) {
        return split(text, new String[]{delimiter}).toArray(new String[0]);
    }

    /** Index of ch from the start index, or -1. The mask is the caller's default-argument mask. */
    public static int indexOf(CharSequence text, char ch, int startIndex, int mask) {
        // The mask is not read.
        return text.toString().indexOf(ch, startIndex);
    }

    /** Index of ch from the start index, or -1 (argument order of the callers that use it so). */
    public static int indexOf(CharSequence text, int startIndex, int mask, char ch) {
        return text.toString().indexOf(ch, startIndex);
    }

    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(other, startIndex);
        }
        // A negative start counts as 0; an other longer than the text gives -1.
        for (int i = Math.max(startIndex, 0); i <= text.length() - other.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the first of the chars from the start index, or -1. */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char x : chars) {
                // Both sides are lowercased only when ignoring case.
                if (c == x || (ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(x))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** Appends the parts to the builder and returns the whole text. */
    public static String concat(StringBuilder sb, Object... parts) {
        // A null part appends "null"; text already in the builder stays at the front of the
        // result.
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(Object... parts) {
        return concat(new StringBuilder(), parts);
    }
}
