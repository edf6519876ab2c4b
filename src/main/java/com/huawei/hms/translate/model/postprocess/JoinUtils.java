package com.huawei.hms.translate.model.postprocess;

import java.util.List;

/**
 * Joining and blank checks on token strings.
 */
public final class JoinUtils {

    private JoinUtils() {
    }

    public static String join(String separator, List<String> parts) {
        // A null separator or list throws NullPointerException; null elements become "null".
        return String.join(separator, parts);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** True for null, empty, or only whitespace. */
    public static boolean isBlank(String text) {
        // trim() strips only characters up to U+0020, so a no-break space still counts as text.
        return text == null || text.trim().isEmpty();
    }
}
