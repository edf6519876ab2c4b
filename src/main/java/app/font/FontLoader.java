package app.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads the app's bundled fonts (res/font) as typefaces; a font that cannot be loaded gives null,
 * and the view keeps its default typeface.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int fontRes) {
        // An id that doesn't exist throws instead of giving null.
        return ResourcesCompat.getFont(context, fontRes);
    }

    public static Typeface loadTypeface(Context context, int fontRes) {
        // Same lookup as loadFont under another name.
        return loadFont(context, fontRes);
    }
}
