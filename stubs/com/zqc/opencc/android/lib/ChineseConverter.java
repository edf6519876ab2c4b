// Stand-in for the OpenCC Android library's ChineseConverter (com.zqc.opencc.android.lib), which the registry does not
// serve: converts Chinese text between Simplified and Traditional script. It converts with the platform's ICU
// transliterators instead of the library's OpenCC dictionaries.
package com.zqc.opencc.android.lib;

import android.content.Context;
import android.icu.text.Transliterator;

/** Converts Chinese text between Simplified and Traditional script. */
public class ChineseConverter {
    /** The conversion the app asks for when its text is Simplified and is to be shown Traditional. */
    public static final int SIMPLIFIED_TO_TRADITIONAL = 5;
    /** The conversion the app asks for when its text is Traditional and is to be shown Simplified. */
    public static final int TRADITIONAL_TO_SIMPLIFIED = 9;

    private static Transliterator toTraditional;
    private static Transliterator toSimplified;

    /**
     * convert(text, type, context) of the library, under the name the app's code calls: type 5 turns Simplified into
     * Traditional, type 9 Traditional into Simplified; any other type leaves the text as it is.
     */
    public static synchronized String OooO00o(Context context, int type, String text) {
        if (text == null) {
            return null;
        }
        if (type == SIMPLIFIED_TO_TRADITIONAL) {
            if (toTraditional == null) {
                toTraditional = Transliterator.getInstance("Simplified-Traditional");
            }
            return toTraditional.transliterate(text);
        }
        if (type == TRADITIONAL_TO_SIMPLIFIED) {
            if (toSimplified == null) {
                toSimplified = Transliterator.getInstance("Traditional-Simplified");
            }
            return toSimplified.transliterate(text);
        }
        return text;
    }
}
