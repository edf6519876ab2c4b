/*
 * Reads the host app's version code from the package manager as a string. When the package lookup
 * fails, it logs an error through the shared tagged logger built in the static initializer, and
 * the logger's tag decides whether Log.e runs.
 */
package mlkit.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public abstract class CommonUtils {
    public static final account.service.TaggedLogger LOGGER;

    // Returns the version code, or an empty string when the package is not found.
    public static String getAppVersion(Context context) {
        String version;
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            account.service.TaggedLogger logger = CommonUtils.LOGGER;
            // Level 6 is Log.ERROR, so the message is formatted and written only when error
            // logging is enabled for the logger's tag.
            if (Log.isLoggable(logger.tag, 6)) {
                Log.e("CommonUtils", logger.formatMessage(message));
            }
            version = "";
        }
        return version;
    }

    static {
        LOGGER = new account.service.TaggedLogger("CommonUtils", "");
    }
}
