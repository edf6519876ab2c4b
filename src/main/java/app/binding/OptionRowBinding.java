package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixbebex.i18n.R;

/**
 * View binding of one row of the settings choice lists (API region, app language, UI mode; layout
 * item_setting_option_check): the option's title (transText) and the mark of the chosen option
 * (originText).
 */
public final class OptionRowBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView transText;
    public final ImageView originText;

    public OptionRowBinding(FrameLayout root, TextView transText, ImageView originText) {
        this.root = root;
        this.transText = transText;
        this.originText = originText;
    }

    /** Inflates the row into parent's layout parameters without attaching it. */
    public static OptionRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout parameters, and the caller adds the
        // row itself.
        View view = inflater.inflate(R.layout.item_setting_option_check, parent, false);
        TextView title = view.findViewById(R.id.transText);
        ImageView flag = view.findViewById(R.id.originText);
        // When both views are missing, the error names transText, because it is checked first.
        if (title == null || flag == null) {
            int missingId = title == null ? R.id.transText : R.id.originText;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
        }
        // The cast assumes the layout's root is a FrameLayout. Any other root type throws
        // ClassCastException.
        return new OptionRowBinding((FrameLayout) view, title, flag);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
