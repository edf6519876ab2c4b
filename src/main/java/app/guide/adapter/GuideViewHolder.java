package app.guide.adapter;

import android.widget.FrameLayout;

import adapter.ResultHolder;

import binding.ItemViewBinding;

/**
 * Holds the item binding so its views stay reachable after the holder is built.
 */
public final class GuideViewHolder extends ResultHolder {
    public final ItemViewBinding binding;

    public GuideViewHolder(ItemViewBinding itemViewBinding) {
        // The binding's root must be a FrameLayout; any other root type fails this cast.
        super((FrameLayout) itemViewBinding.root);
        this.binding = itemViewBinding;
    }
}
