package bindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the API region switch guide (layout dialog_api_region_switch_guide): the two
 * buttons, the "do not remind again" box and the message. The number is the layout's tag in the
 * shared binding code; it does not change the views.
 */
public final class MultiBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final CheckBox checkBox;
    public final TextView messageView;
    public final int kind;

    /**
     * The views are stored as given with no null check, so every view must be found before this is
     * built.
     */
    public MultiBinding(LinearLayout root, TextView primaryButton, TextView secondaryButton, CheckBox checkBox,
            TextView messageView, int kind) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.messageView = messageView;
        // Nothing here reads kind; the same views are bound whatever its value.
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
