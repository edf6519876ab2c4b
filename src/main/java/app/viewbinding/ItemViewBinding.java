package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of layout item_user_glossary_words, one word of a glossary. variant tells which list
 * built it.
 */
public final class ItemViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView delete;
    public final TextView edit;
    public final TextView line;
    public final TextView srcWords;
    public final TextView targetWords;
    public final TextView usageStage;
    public final int variant;

    /**
     * No view is checked for null here. Every view must come from an inflated
     * item_user_glossary_words layout.
     */
    public ItemViewBinding(LinearLayout rootView, TextView delete, TextView edit, TextView line, TextView srcWords,
            TextView targetWords, TextView usageStage, int variant) {
        this.rootView = rootView;
        this.delete = delete;
        this.edit = edit;
        this.line = line;
        this.srcWords = srcWords;
        this.targetWords = targetWords;
        this.usageStage = usageStage;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        // The root returned is the LinearLayout passed in, not a copy.
        return this.rootView;
    }
}
