/*
 * Closes the loading dialog shown over PhoneLoginDialog when used as an RxJava completion action.
 * It looks up the fragment tagged "CommonLoadingDialog" in the dialog's fragment manager and
 * dismisses it if it is a LoadingDialogFragment. Both type branches do the same work.
 * PhoneLoginClickListener passes it with type 1 as the onComplete action of the SMS login request.
 */
package app.login;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.LoadingDialogFragment;

/**
 * 收起 CommonLoadingDialog
 */
public final class LoadingDialogToggle implements io.reactivex.functions.Action {
  public final PhoneLoginDialog dialog;
  public final int type;

  public LoadingDialogToggle(PhoneLoginDialog dialog, int type) {
    this.type = type;
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    DialogFragment dialogFragment;
    switch(type) {
      case 0:
        // If the host dialog is detached, being removed or not added, this returns early, so a
        // completion that arrives after the dialog has left does nothing.
        if (dialog.isDetached() || dialog.isRemoving() || !dialog.isAdded()) {
          return;
        }
        FragmentManager fragmentManager = dialog.getFragmentManager();
        if (fragmentManager == null) {
          return;
        }
        // Nothing is dismissed when no fragment has the tag or when the tagged fragment is some
        // other type.
        Fragment fragment = fragmentManager.findFragmentByTag("CommonLoadingDialog");
        if (fragment instanceof LoadingDialogFragment) {
          dialogFragment = (LoadingDialogFragment) fragment;
        } else {
          dialogFragment = null;
        }

        if (dialogFragment == null) {
          return;
        }
        System.currentTimeMillis();
        // dismissAllowingStateLoss lets the dismissal go through even after the host's state has
        // been saved, where a plain dismiss would throw.
        dialogFragment.dismissAllowingStateLoss();
        return;

      default:
        if (dialog.isDetached() || dialog.isRemoving() || !dialog.isAdded()) {
          return;
        }
        FragmentManager fragmentManager2 = dialog.getFragmentManager();
        if (fragmentManager2 == null) {
          return;
        }
        Fragment fragment2 = fragmentManager2.findFragmentByTag("CommonLoadingDialog");
        if (fragment2 instanceof LoadingDialogFragment) {
          dialogFragment = (LoadingDialogFragment) fragment2;
        } else {
          dialogFragment = null;
        }

        if (dialogFragment == null) {
          return;
        }
        System.currentTimeMillis();
        dialogFragment.dismissAllowingStateLoss();
        return;

    }
  }

}
