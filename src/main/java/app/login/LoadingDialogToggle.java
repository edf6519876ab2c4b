package app.login;

import o0000Ooo.OooOOo_2;
import o0000Ooo.OooOo_2;
import o0000Ooo.Oooo0oo_2;

import app.dialog.LoadingDialogFragment;

/**
 * 收起 CommonLoadingDialog
 */
public final class LoadingDialogToggle implements o0OO000o.OooO00o_2 {
  public final PhoneLoginDialog dialog;
  public final int type;

  public LoadingDialogToggle(PhoneLoginDialog dialog, int type) {
    this.type = type;
    this.dialog = dialog;
  }

  /**
   * Both types take the same path: each does nothing if the dialog's guard fails, if there is no
   * fragment manager, or if no LoadingDialogFragment is tagged "CommonLoadingDialog".
   */
  @Override
  public final void run() {
    OooOOo_2 dialogFragment;
    switch(type) {
      case 0:
        if (dialog.o0ooOO0 || dialog.OooooO0 || !dialog.OooOOOO()) {
          return;
        }
        Oooo0oo_2 fragmentManager = dialog.OooO0o();
        if (fragmentManager == null) {
          return;
        }
        OooOo_2 fragment = fragmentManager.Oooo000("CommonLoadingDialog");
        // The instanceof check also covers a missing fragment, because null is never an instance.
        if (fragment instanceof LoadingDialogFragment) {
          dialogFragment = (LoadingDialogFragment) fragment;
        } else {
          dialogFragment = null;
        }

        if (dialogFragment == null) {
          return;
        }
        System.currentTimeMillis();
        dialogFragment.OoooO0O();
        return;

      default:
        if (dialog.o0ooOO0 || dialog.OooooO0 || !dialog.OooOOOO()) {
          return;
        }
        Oooo0oo_2 fragmentManager2 = dialog.OooO0o();
        if (fragmentManager2 == null) {
          return;
        }
        OooOo_2 fragment2 = fragmentManager2.Oooo000("CommonLoadingDialog");
        if (fragment2 instanceof LoadingDialogFragment) {
          dialogFragment = (LoadingDialogFragment) fragment2;
        } else {
          dialogFragment = null;
        }

        if (dialogFragment == null) {
          return;
        }
        System.currentTimeMillis();
        dialogFragment.OoooO0O();
        return;

    }
  }

}
