package channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel the app was packaged for ("huawei", "test", ...), read from the
 * manifest's UMENG_CHANNEL meta-data; empty when the manifest names none.
 */
public final class ChannelUtils {
    public static final String META_KEY = "UMENG_CHANNEL";

    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all, so that case also
            // yields empty.
            Object value = info.metaData == null ? null : info.metaData.get(META_KEY);
            // toString also turns a channel stored as a number into text.
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get empty text instead of the checked exception.
            return "";
        }
    }
}
