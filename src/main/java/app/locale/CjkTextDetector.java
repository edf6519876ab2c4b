/*
 * Checks whether the first and last visible characters of a text belong to a fixed set of Unicode
 * script blocks: CJK ideographs, kana, and several Southeast and Central Asian scripts. Callers
 * get both answers together as a Pair of booleans.
 */
package app.locale;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import checks.Intrinsics;
import kotlin.Pair;
import strings.StringUtils;

public abstract class CjkTextDetector {
    public static final Pattern cjkPattern;

    static {
        // Only one char is tested at a time, so a character outside the Basic Multilingual Plane
        // arrives as a lone surrogate and never matches.
        Pattern pattern = Pattern.compile("[\\p{InCJK_Unified_Ideographs}\\p{InHiragana}\\p{InKatakana}\\p{InThai}\\p{InLao}\\p{InKhmer}\\p{InMyanmar}\\p{InTibetan}\\p{InMongolian}]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        cjkPattern = pattern;
    }

    /**
     * Example: "  你好 abc" trims to "你好 abc", giving (true, false); blank input gives (false,
     * false).
     */
    public static final Pair checkEdgeCharacters(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (StringUtils.isBlank((CharSequence) text)) {
            return new Pair(false, false);
        }
        String trimmed = StringUtils.trim((CharSequence) text).toString();
        if (StringUtils.isBlank((CharSequence) trimmed)) {
            return new Pair(false, false);
        }
        char firstChar = trimmed.charAt(0);
        char lastChar = trimmed.charAt(trimmed.length() - 1);
        Pattern pattern = cjkPattern;
        Matcher firstMatcher = pattern.matcher(String.valueOf(firstChar));
        Matcher lastMatcher = pattern.matcher(String.valueOf(lastChar));
        return new Pair(firstMatcher.matches(), lastMatcher.matches());
    }
}
