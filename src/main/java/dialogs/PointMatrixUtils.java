package dialogs;

import android.app.Dialog;

/**
 * Holds the floating button's custom-icon dialog while it is open, so the dialog's own buttons
 * and the picker they start can close it.
 */
public final class PointMatrixUtils {
    public static Dialog customIconDialog;

    private PointMatrixUtils() {
    }
}
