/*
 * View holder that keeps the whole row binding so the adapter reaches each row's text views
 * without looking them up again.
 */
package app.glossary.ui;

import android.widget.LinearLayout;

import adapter.ResultHolder;
import app.viewbinding.ItemViewBinding;

public final class GlossaryWordsViewHolder extends ResultHolder {
    public final ItemViewBinding binding;

    public GlossaryWordsViewHolder(ItemViewBinding binding) {
        super((LinearLayout) binding.rootView);
        this.binding = binding;
    }
}
