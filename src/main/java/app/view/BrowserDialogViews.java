package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbebex.i18n.R;

/**
 * View binding of one option row of a settings spinner (layout item_option_text): a row holding a
 * single text. The text view is reachable as textView and as title.
 */
public final class BrowserDialogViews implements ViewBinding {
    public final LinearLayout root;
    public final TextView textView;
    public final TextView title;

    private BrowserDialogViews(LinearLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
        // title and textView are one object, so text set through either shows in the same view.
        this.title = textView;
    }

    /** Inflates a row for parent without attaching it. */
    public static BrowserDialogViews inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching to the caller, and parent only supplies layout params.
        View view = inflater.inflate(R.layout.item_option_text, parent, false);
        TextView text = ViewBindings.findChildViewById(view, R.id.txt);
        // A layout without R.id.txt fails here with the id's resource name, not later on first
        // use.
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.txt));
        }
        // The layout's root must be a LinearLayout, or this cast throws.
        return new BrowserDialogViews((LinearLayout) view, text);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
