package app.account;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AsyncRequest;

/**
 * Holds an AsyncRequest binding; its root must be a FrameLayout, and the binding is kept for later
 * view access.
 */
public final class FrameBindingHolderThree extends RecyclerView.ViewHolder {
    public final AsyncRequest binding;

    public FrameBindingHolderThree(AsyncRequest asyncRequest) {
        super((FrameLayout) asyncRequest.root);
        this.binding = asyncRequest;
    }
}
