package base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's dialog fragments. A subclass inflates its layout in
 * onCreateView(inflater, container) and wires its views in onViewCreated(view); the saved state
 * of the framework callbacks is not passed on.
 */
public abstract class BaseDialog extends DialogFragment {

    /** The dialog this fragment shows; set when the framework creates it. */
    public Dialog mDialog;

    /** The same dialog, under the name other callers read. */
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        // Both fields hold the same Dialog; assign them together or readers of one field see a
        // stale dialog.
        dialog = mDialog;
        return mDialog;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    /**
     * Final so subclasses override the two-argument form; the saved state is dropped, so
     * subclasses cannot restore from it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public Context getHostContext() {
        // Throws IllegalStateException when the fragment is not attached; call only between attach
        // and detach.
        return requireContext();
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /** Sets the dialog's theme; call from onCreate, before the dialog is built. */
    public void setDialogStyle(int themeResId) {
        setStyle(DialogFragment.STYLE_NORMAL, themeResId);
    }

    public void setStyleRes(int themeResId) {
        setDialogStyle(themeResId);
    }

    /**
     * The end of onDestroy for a subclass that overrides it: dismisses the dialog while it still
     * shows (a close button calls onDestroy itself), then the fragment's own teardown.
     */
    public void releaseResources() {
        if (mDialog != null && mDialog.isShowing()) {
            dismissDialog();
        }
        // This is the fragment's own onDestroy; call releaseResources once per destroy, not
        // together with another super.onDestroy().
        super.onDestroy();
    }

    /** Dismisses the dialog, also after the host saved its state. */
    public void dismissDialog() {
        // Without a fragment manager the fragment is detached and dismissing would throw, so the
        // call is skipped.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
