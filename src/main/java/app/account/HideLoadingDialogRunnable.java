/*
 * Closes the loading dialog shown over a BindPhoneDialogFragment when this RxJava Action runs.
 * Every mode, whether 0, 1 or any other value, runs the same steps: confirm the fragment is
 * attached, ask its fragment manager for the fragment tagged CommonLoadingDialog, and dismiss it
 * if it is a LoadingDialogFragment. Each failed check ends run without any effect, so calling it
 * when no loading dialog is showing does nothing.
 */
package app.account;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.LoadingDialogFragment;

import io.reactivex.functions.Action;

// Dismisses the "CommonLoadingDialog" fragment of the owning dialog fragment, if one is found.
public final class HideLoadingDialogRunnable implements Action {
    /**
     * Stored and switched on, though all branches act the same; callers may pass any int.
     */
    public final int mode;
    /**
     * Source of the attachment state and of the fragment manager used for the lookup; it is final,
     * so it never changes after construction.
     */
    public final BindPhoneDialogFragment dialogFragment;

    public HideLoadingDialogRunnable(BindPhoneDialogFragment bindPhoneDialogFragment, int i) {
        this.mode = i;
        this.dialogFragment = bindPhoneDialogFragment;
    }

    @Override
    public final void run() {
        DialogFragment fragment;
        DialogFragment fragment2;
        DialogFragment fragment6;
        switch (this.mode) {
            case 0:
                Fragment fragment3 = this.dialogFragment;
                // Nothing happens unless both flags are false and isAdded returns true. Only then
                // is the fragment manager consulted.
                if (!fragment3.isDetached() && !fragment3.isRemoving() && fragment3.isAdded()) {
                    // getFragmentManager can return null, in which case run returns without a
                    // lookup.
                    FragmentManager fm = fragment3.getFragmentManager();
                    if (fm != null) {
                        Fragment found = fm.findFragmentByTag("CommonLoadingDialog");
                        // A fragment under this tag that is not a LoadingDialogFragment is treated
                        // as absent and left alone.
                        if (found instanceof LoadingDialogFragment) {
                            fragment = (LoadingDialogFragment) found;
                        } else {
                            fragment = null;
                        }
                        if (fragment != null) {
                            System.currentTimeMillis();
                            // Because state loss is allowed, run can be called after the host has
                            // saved its state without an IllegalStateException.
                            fragment.dismissAllowingStateLoss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Fragment fragment4 = this.dialogFragment;
                if (!fragment4.isDetached() && !fragment4.isRemoving() && fragment4.isAdded()) {
                    FragmentManager fm2 = fragment4.getFragmentManager();
                    if (fm2 != null) {
                        Fragment found2 = fm2.findFragmentByTag("CommonLoadingDialog");
                        if (found2 instanceof LoadingDialogFragment) {
                            fragment2 = (LoadingDialogFragment) found2;
                        } else {
                            fragment2 = null;
                        }
                        if (fragment2 != null) {
                            System.currentTimeMillis();
                            fragment2.dismissAllowingStateLoss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Fragment fragment5 = this.dialogFragment;
                if (!fragment5.isDetached() && !fragment5.isRemoving() && fragment5.isAdded()) {
                    FragmentManager fm3 = fragment5.getFragmentManager();
                    if (fm3 != null) {
                        Fragment found3 = fm3.findFragmentByTag("CommonLoadingDialog");
                        if (found3 instanceof LoadingDialogFragment) {
                            fragment6 = (LoadingDialogFragment) found3;
                        } else {
                            fragment6 = null;
                        }
                        if (fragment6 != null) {
                            System.currentTimeMillis();
                            fragment6.dismissAllowingStateLoss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
