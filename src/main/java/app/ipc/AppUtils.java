package app.ipc;

import android.app.Dialog;

/**
 * App-wide helpers shared by the floating window, its dialogs and the screens. Holds the floating
 * settings dialog while it is open, so the actions that leave it can close it.
 */
public final class AppUtils {
    public static Dialog floatingSettingDialog;

    private AppUtils() {
    }
}
