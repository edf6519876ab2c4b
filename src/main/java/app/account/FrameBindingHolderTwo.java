package app.account;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AsyncRequest;

/**
 * Same layout contract as FrameBindingHolderOne: the binding root must be a FrameLayout.
 */
public final class FrameBindingHolderTwo extends RecyclerView.ViewHolder {
    public final AsyncRequest binding;

    public FrameBindingHolderTwo(AsyncRequest asyncRequest) {
        super((FrameLayout) asyncRequest.root);
        this.binding = asyncRequest;
    }
}
