/*
 * Returns true for back-key events whose repeat count is zero, consuming them so the dialog does
 * not react to them. Both kind values behave the same, and other keys and repeated events are left
 * to the dialog.
 */
package app.adapter;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public BackKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            default:
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    }
}
