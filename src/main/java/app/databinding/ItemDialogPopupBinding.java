package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixbebex.i18n.R;

/**
 * The views of layout item_dialog_popup, one row of the floating window's small option popups.
 */
public final class ItemDialogPopupBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textView;

    public ItemDialogPopupBinding(LinearLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ItemDialogPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false still uses parent to build the row's layout params; the view is
        // added by hand afterwards. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_dialog_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDialogPopupBinding bind(View rootView) {
        TextView textView = rootView.findViewById(R.id.textView);
        // A layout without textView fails here, at bind time, rather than at first use.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: textView");
        }
        // The cast expects the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new ItemDialogPopupBinding((LinearLayout) rootView, textView);
    }
}
