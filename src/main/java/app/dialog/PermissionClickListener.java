/*
 * Click handler shared by the two buttons of A11yPermissionDialog: index 0 declines and any other
 * index accepts. Each click dismisses the dialog, stores the choice as a boolean under
 * a11y_permission in MMKV, and then runs the dialog's onCancel or onConfirm callback if one is
 * set.
 */
package app.dialog;

import android.view.View;

import com.tencent.mmkv.MMKV;

import app.database.dao.MmkvHolder;

import functions.Action;

import kotlin.jvm.internal.Intrinsics;

import app.capture.permission.ToastTask;

public final class PermissionClickListener implements View.OnClickListener {

    public final int index;
    public final A11yPermissionDialog owner;

    public PermissionClickListener(A11yPermissionDialog a11yPermissionDialog, int i) {
        this.index = i;
        this.owner = a11yPermissionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                A11yPermissionDialog a11yPermissionDialog = this.owner;
                // Dismissal comes first, so the dialog closes even when the MMKV instance is unset
                // and the method then throws.
                a11yPermissionDialog.dismiss();
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv != null) {
                    mmkv.putBoolean("a11y_permission", false);
                    // The callback runs only after the choice is stored, so it can read the saved
                    // value.
                    ToastTask toastTask = a11yPermissionDialog.onCancel;
                    if (toastTask != null) {
                        toastTask.invoke();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            default:
                A11yPermissionDialog a11yPermissionDialog2 = this.owner;
                a11yPermissionDialog2.dismiss();
                MMKV mmkv2 = MmkvHolder.mMMKV;
                if (mmkv2 != null) {
                    // The accept path mirrors the decline path with true and onConfirm.
                    mmkv2.putBoolean("a11y_permission", true);
                    Action action = a11yPermissionDialog2.onConfirm;
                    if (action != null) {
                        action.invoke();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
        }
    }
}
