/*
 * Runs one of three actions on the given view, chosen by actionType: it defers a switch update,
 * checks the auto-merge switch, or shows the soft keyboard.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.ixbebex.i18n.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ViewActionRunnable implements Runnable {

    public final int actionType;
    public final View view;

    public ViewActionRunnable(View view, int actionType) {
        this.actionType = actionType;
        this.view = view;
    }

    @Override
    public final void run() {

        switch (this.actionType) {
            case 0:
                // Type 0 reposts itself as type 1, so the switch is checked on a later pass of the
                // main loop rather than immediately.
                new Handler(Looper.getMainLooper()).post(new ViewActionRunnable(view, 1));
                break;
            case 1:
                // Looks up autoMergeMultiLines under the given view, so that view must contain a
                // switch with this id.
                SwitchMaterial autoMergeSwitch = (SwitchMaterial) this.view.findViewById(R.id.autoMergeMultiLines);
                autoMergeSwitch.setChecked(true);
                break;
            default:
                View targetView = this.view;
                InputMethodManager imm = ContextCompat.getSystemService(targetView.getContext(), InputMethodManager.class);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT. Any actionType other than 0 or 1
                // ends up here.
                imm.showSoftInput(targetView, 1);
        }
    }
}
