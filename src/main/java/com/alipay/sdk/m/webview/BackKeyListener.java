/*
 * Consumes back-key events for a dialog: returning true marks the event handled, so the dialog's
 * default back handling never runs.
 */
package com.alipay.sdk.m.webview;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == KeyEvent.KEYCODE_BACK;
    }
}
