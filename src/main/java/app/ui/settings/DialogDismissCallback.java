package app.ui.settings;

import android.app.Dialog;

import functions.ResultCallback2;
import app.database.dao.MmkvHolder;

import kotlin.jvm.internal.Intrinsics;

// mode=0: 关闭对话框并以 true 回调; mode=1: 以 null 回调; 其他: 以 2 回调
public final class DialogDismissCallback implements Runnable {
    public final int mode;
    public final ResultCallback2 callback;

    public DialogDismissCallback(ResultCallback2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Mode 0 expects MmkvHolder.currentDialog to be set; a null dialog throws before the callback is
        // made. Mode 2 and any other mode both report the code 2.
        switch (mode) {
            case 0: {
                Dialog dialog = MmkvHolder.currentDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                // The shared dialog reference is cleared after dismissal so that later code does
                // not dismiss a stale dialog.
                MmkvHolder.currentDialog = null;
                Boolean result = true;
                callback.invoke(result, null);
                break;
            }
            case 1: {
                callback.invoke(null, null);
                break;
            }
            case 2: {
                Integer code = 2;
                callback.invoke(code, null);
                break;
            }
            default: {
                Integer code = 2;
                callback.invoke(code, null);
                break;
            }
        }
    }
}
