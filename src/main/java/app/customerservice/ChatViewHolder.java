package app.customerservice;

import adapter.ResultHolder;

import android.widget.LinearLayout;

import views.ChatItemBinding;

/**
 * Holder for one chat row; the binding root must be a LinearLayout, or the cast fails.
 */
public final class ChatViewHolder extends ResultHolder {
    public final ChatItemBinding presenter;

    public ChatViewHolder(ChatItemBinding binding) {
        super((LinearLayout) binding.root);
        this.presenter = binding;
    }
}
