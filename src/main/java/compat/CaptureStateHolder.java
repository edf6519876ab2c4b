package compat;

import android.content.Intent;
import android.net.Uri;

/**
 * Calls of API 33 and above, kept apart so older devices never resolve them: the photo uri a
 * camera screen passes in its "PHOTO_URI" extra, read through the typed getParcelableExtra.
 */
public final class CaptureStateHolder {

    private CaptureStateHolder() {
    }

    public static Uri getParcelableExtraCompat(Intent intent) {
        return intent.getParcelableExtra("PHOTO_URI", Uri.class);
    }
}
