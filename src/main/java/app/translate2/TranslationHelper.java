package app.translate2;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.loading.LoadingDialogHolder;

/**
 * The translation facade the translate callbacks call back into. This holds the loading-state
 * side: ending a translation dismisses the loading dialog, the one over the floating window when
 * the job runs there, else the activity's "CommonLoadingDialog".
 */
public final class TranslationHelper {

    private TranslationHelper() {
    }

    /**
     * Dismisses the loading dialog of a running translation. floating selects the dialog shown
     * over the floating window; otherwise context must be the activity that shows it. A destroyed
     * or finishing activity is left alone.
     */
    public static void toggleLoadingDialog(Context context, boolean floating) {
        if (floating) {
            Dialog dialog = LoadingDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                LoadingDialogHolder.dialog = null;
            }
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("CommonLoadingDialog");
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * A translation ended, with or without a result: its loading dialog goes away.
     */
    public static void onTransEnd(Context context, boolean floating) {
        toggleLoadingDialog(context, floating);
    }
}
