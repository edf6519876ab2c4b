package fontfile;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;

/**
 * Temp-file helpers of the font loader, on AndroidX's TypefaceCompatUtil.
 */
public final class FontFileUtils {

    private FontFileUtils() {
    }

    /** A new empty file in the cache folder, or null when none can be made. */
    public static File createFontTempFile(Context context) {
        // May return null, so callers must check the result before copying into it.
        return TypefaceCompatUtil.getTempFile(context);
    }

    /** Copies the raw resource into the file; false when that fails. */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        // false covers both an unreadable resource and a failed write, and the caller cannot tell
        // them apart.
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }
}
