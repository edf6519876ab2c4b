package app.locale;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Reads a picture the user picked: its EXIF turn first (imageInfo), then the picture itself,
 * sampled down to the screen and turned upright (decodeBitmap).
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The clockwise turn in degrees the picture's EXIF data asks for; 0 when it cannot be read. */
    public static int imageInfo(Uri uri) {
        // An unreadable EXIF block falls back to no turn, so the picture still loads, only perhaps
        // sideways.
        try {
            return AppUtils.getBitmapRotationDegrees(uri);
        } catch (java.io.IOException e) {
            return 0;
        }
    }

    /** The picture turned by rotation degrees, or null when it cannot be decoded. */
    public static Bitmap decodeBitmap(Uri uri, int rotation) {
        return AppUtils.loadScaledBitmap(uri, rotation);
    }
}
