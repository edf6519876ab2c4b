/*
 * View holder for a chat list row that keeps the inflated item binding and passes its root, cast
 * to LinearLayout, to the base holder.
 */
package app.customerservice;

import adapter.ResultHolder;

import android.widget.LinearLayout;

import app.ui.item.ItemViewBinding;

public final class ChatViewHolder extends ResultHolder {
    public final ItemViewBinding presenter;

    public ChatViewHolder(ItemViewBinding binding) {
        super((LinearLayout) binding.root);
        this.presenter = binding;
    }
}
