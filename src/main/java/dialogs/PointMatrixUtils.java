package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.activity.Logger;

/**
 * Holds the floating button's custom-icon dialog while it is open, so the dialog's own buttons
 * and the picker they start can close it.
 */
public final class PointMatrixUtils {
    /**
     * Static, so the dialog's buttons and the picker can reach it. While it is set, it keeps the
     * dialog and the dialog's context alive.
     */
    public static Dialog customIconDialog;

    private PointMatrixUtils() {
    }

    /**
     * Opens the system page where the user allows this app to draw over other apps (the floating
     * window's permission).
     */
    public static void openPermissionSettings(Activity activity) {
        // The package: URI opens the settings page on this app's own entry rather than on the list
        // of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error("FloatPermission", "overlay permission page error", e);
        }
    }
}
