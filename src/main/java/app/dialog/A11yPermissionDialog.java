/*
 * Non-cancellable dialog that asks for accessibility permission. Its secondary button takes the
 * decline path and its primary button the accept path, both through PermissionClickListener. The
 * caller sets onCancel and onConfirm, and the listener reads them after it stores the choice. The
 * window wraps its content in portrait and fills the height in landscape.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import base.BaseDialog;

import com.ixbebex.i18n.R;

import functions.Action;

import kotlin.jvm.internal.Intrinsics;

import app.capture.permission.ToastTask;

public final class A11yPermissionDialog extends BaseDialog {
    /**
     * Run by PermissionClickListener after a decline is stored; may be null.
     */
    public ToastTask onCancel;
    /**
     * Run by PermissionClickListener after an acceptance is stored; may be null.
     */
    public Action onConfirm;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_a11_permission, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDialogStyle(R.style.A11yPermissionDialog);
    }

    @Override
    public final void onViewCreated(View view) {
        // Index 0 wires the secondary button to decline and 1 wires the primary button to accept.
        // LinkMovementMethod makes links in the end tips text clickable.
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) view.findViewById(R.id.btn_secondary)).setOnClickListener(new PermissionClickListener(this, 0));
        ((TextView) view.findViewById(R.id.btn_primary)).setOnClickListener(new PermissionClickListener(this, 1));
        ((TextView) view.findViewById(R.id.endTips)).setMovementMethod(new LinkMovementMethod());
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        // Width greater than height means landscape: -2 is WRAP_CONTENT and -1 MATCH_PARENT, so
        // the window wraps its width and spans the full height. A square or portrait screen wraps
        // both.
        if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
            Dialog dialog = this.mDialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(-2, -1);
                    return;
                }
            }
            return;
        }
        Dialog dialog2 = this.mDialog;
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setLayout(-2, -2);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Not cancellable, so back presses do not close it and one of the two buttons must be
        // used.
        setCancelable(false);
        return onCreateDialog;
    }
}
