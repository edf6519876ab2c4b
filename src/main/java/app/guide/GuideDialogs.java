package app.guide;

import android.app.Dialog;

/**
 * The guide dialog shown last over the floating window, so a new guide can dismiss the one still
 * showing before it opens.
 */
public final class GuideDialogs {

    /**
     * Null until a guide dialog is stored; one value shared by every caller.
     */
    public static Dialog lastDialog;

    private GuideDialogs() {
    }
}
