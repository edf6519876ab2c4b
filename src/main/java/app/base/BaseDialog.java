package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's dialog fragments: a subclass builds its view in the two-argument
 * onCreateView, wires it in the one-argument onViewCreated, and closes itself with dismissDialog.
 */
public abstract class BaseDialog extends DialogFragment {

    /** The dialog's content view; null leaves the content to onCreateDialog. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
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
