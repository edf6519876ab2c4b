package app.account;

import o0000Ooo.OooOOo_2;
import o0000Ooo.OooOo_2;
import o0000Ooo.Oooo0oo_2;

import app.dialog.LoadingDialogFragment;

import o0OO000o.OooO00o_2;

// Dismisses the "CommonLoadingDialog" fragment of the owning dialog fragment, if one is found.
public final class HideLoadingDialogRunnable implements OooO00o_2 {
    /**
     * Mode is stored but has no effect on behaviour, because all three branches of run are
     * identical.
     */
    public final int mode;
    public final BindPhoneDialogFragment dialogFragment;

    public HideLoadingDialogRunnable(BindPhoneDialogFragment bindPhoneDialogFragment, int i) {
        this.mode = i;
        this.dialogFragment = bindPhoneDialogFragment;
    }

    /**
     * Every path returns quietly. It does nothing when the fragment state check fails, when there
     * is no fragment manager, or when no loading dialog is found.
     */
    @Override
    public final void run() {
        OooOOo_2 fragment;
        OooOOo_2 fragment2;
        OooOOo_2 fragment6;
        switch (this.mode) {
            case 0:
                OooOo_2 fragment3 = this.dialogFragment;
                // Nothing happens unless both flags are false and OooOOOO returns true. Only then
                // is the fragment manager consulted.
                if (!fragment3.o0ooOO0 && !fragment3.OooooO0 && fragment3.OooOOOO()) {
                    Oooo0oo_2 fm = fragment3.OooO0o();
                    if (fm != null) {
                        // The tag must match the one used when the loading dialog was shown. A
                        // fragment of another type under this tag is ignored rather than cast.
                        OooOo_2 found = fm.Oooo000("CommonLoadingDialog");
                        if (found instanceof LoadingDialogFragment) {
                            fragment = (LoadingDialogFragment) found;
                        } else {
                            fragment = null;
                        }
                        if (fragment != null) {
                            // The timestamp is taken and discarded. Removing it does not change
                            // what is dismissed.
                            System.currentTimeMillis();
                            fragment.OoooO0O();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                OooOo_2 fragment4 = this.dialogFragment;
                if (!fragment4.o0ooOO0 && !fragment4.OooooO0 && fragment4.OooOOOO()) {
                    Oooo0oo_2 fm2 = fragment4.OooO0o();
                    if (fm2 != null) {
                        OooOo_2 found2 = fm2.Oooo000("CommonLoadingDialog");
                        if (found2 instanceof LoadingDialogFragment) {
                            fragment2 = (LoadingDialogFragment) found2;
                        } else {
                            fragment2 = null;
                        }
                        if (fragment2 != null) {
                            System.currentTimeMillis();
                            fragment2.OoooO0O();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                OooOo_2 fragment5 = this.dialogFragment;
                if (!fragment5.o0ooOO0 && !fragment5.OooooO0 && fragment5.OooOOOO()) {
                    Oooo0oo_2 fm3 = fragment5.OooO0o();
                    if (fm3 != null) {
                        OooOo_2 found3 = fm3.Oooo000("CommonLoadingDialog");
                        if (found3 instanceof LoadingDialogFragment) {
                            fragment6 = (LoadingDialogFragment) found3;
                        } else {
                            fragment6 = null;
                        }
                        if (fragment6 != null) {
                            System.currentTimeMillis();
                            fragment6.OoooO0O();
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
