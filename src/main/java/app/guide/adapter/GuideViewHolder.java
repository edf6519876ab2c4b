/*
 * Wraps an inflated guide navigation item binding in a view holder. It passes the binding's
 * FrameLayout root to the base holder and keeps the binding for later access.
 */
package app.guide.adapter;

import android.widget.FrameLayout;

import adapter.ResultHolder;

import app.guide.binding.ItemGuideNavBinding;

public final class GuideViewHolder extends ResultHolder {
    public final ItemGuideNavBinding binding;

    public GuideViewHolder(ItemGuideNavBinding itemViewBinding) {
        super((FrameLayout) itemViewBinding.root);
        this.binding = itemViewBinding;
    }
}
