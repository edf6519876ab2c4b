package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.grpc.CoinHelpLlmBinding;
import adapter.ResultHolder;

/**
 * Holds a CoinHelpLlmBinding so the adapter can reach its views; the binding's root view must be a
 * ConstraintLayout or the cast fails.
 */
public final class BindingViewHolder extends ResultHolder {
    public final CoinHelpLlmBinding binding;

    public BindingViewHolder(CoinHelpLlmBinding coinHelpLlmBinding) {
        super((ConstraintLayout) coinHelpLlmBinding.rootView);
        this.binding = coinHelpLlmBinding;
    }
}
