/*
 * Holds an OptionRowBinding for the result adapter and uses its root as the item view.
 */
package app.account;

import android.widget.FrameLayout;

import adapter.ResultHolder;

import app.binding.OptionRowBinding;

public final class FrameBindingHolderThree extends ResultHolder {
    public final OptionRowBinding binding;

    public FrameBindingHolderThree(OptionRowBinding asyncRequest) {
        // The cast throws ClassCastException if the binding's root is not a FrameLayout.
        super((FrameLayout) asyncRequest.root);
        this.binding = asyncRequest;
    }
}
