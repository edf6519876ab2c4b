package base;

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

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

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
        return requireContext();
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /** Sets the dialog's theme; call from onCreate, before the dialog is built. */
    public void setDialogStyle(int themeResId) {
        setStyle(DialogFragment.STYLE_NORMAL, themeResId);
    }

    /** Dismisses the dialog, also after the host saved its state. */
    public void dismissDialog() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
