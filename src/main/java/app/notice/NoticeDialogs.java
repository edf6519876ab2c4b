package app.notice;

import android.app.Dialog;

/**
 * The notice dialog showing now, kept so that a later action (ActionRunnable kind 13) can dismiss
 * it.
 */
public final class NoticeDialogs {

    /**
     * Holds one dialog. Assigning a new one replaces the earlier reference.
     */
    public static Dialog dialog;

    private NoticeDialogs() {
    }
}
