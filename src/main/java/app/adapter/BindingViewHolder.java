package app.adapter;



import app.binding.RowBinding;
import adapter.ResultHolder;

/**
 * Holds a row binding so the adapter can reach its views; the row view is the binding's root.
 */
public final class BindingViewHolder extends ResultHolder {
    public final RowBinding binding;

    public BindingViewHolder(RowBinding coinHelpLlmBinding) {
        super(coinHelpLlmBinding.rootView);
        this.binding = coinHelpLlmBinding;
    }
}
