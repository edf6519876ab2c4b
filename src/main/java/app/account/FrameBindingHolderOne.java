package app.account;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AsyncRequest;

/**
 * Holder whose item view is the binding's root, which must be a FrameLayout or the cast throws.
 */
public final class FrameBindingHolderOne extends RecyclerView.ViewHolder {
    public final AsyncRequest binding;

    public FrameBindingHolderOne(AsyncRequest asyncRequest) {
        super((FrameLayout) asyncRequest.root);
        this.binding = asyncRequest;
    }
}
