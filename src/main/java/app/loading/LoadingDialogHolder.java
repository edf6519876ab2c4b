package app.loading;

import android.app.Dialog;

/**
 * The loading dialog shown over a floating window, while one is shown.
 */
public final class LoadingDialogHolder {
    /**
     * A static field, so the dialog and its context stay reachable until this field is replaced or
     * cleared.
     */
    public static Dialog dialog;

    private LoadingDialogHolder() {
    }
}
