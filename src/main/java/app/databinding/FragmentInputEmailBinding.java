package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of layout fragment_input_email, the page that asks for an e-mail address: the address
 * field, the submit button and the title. kind tells which layout built it.
 */
public final class FragmentInputEmailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText inputView;
    public final TextView actionView;
    public final TextView titleView;
    public final int kind;

    /**
     * actionView and titleView are both TextViews, so their order is unchecked. actionView is the
     * submit button; kind is only stored.
     */
    public FragmentInputEmailBinding(LinearLayout rootView, EditText inputView, TextView actionView, TextView titleView,
            int kind) {
        this.rootView = rootView;
        this.inputView = inputView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
