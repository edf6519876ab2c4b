package common;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A dialog button that closes the dialog and then reports to its callback (with no value). The
 * number is the call site's tag.
 */
public final class DialogActionListener implements View.OnClickListener {

    /**
     * onClick never reads kind.
     */
    public final int kind;

    public final Dialog dialog;

    public final Function1<Object, ?> callback;

    public DialogActionListener(int kind, Dialog dialog, Function1<Object, ?> callback) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the callback runs, so the callback may open another dialog.
        dialog.dismiss();
        // With no callback, the button only closes the dialog.
        if (callback != null) {
            callback.invoke(null);
        }
    }
}
