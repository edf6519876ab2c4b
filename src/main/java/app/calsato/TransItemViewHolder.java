package app.calsato;

import android.widget.FrameLayout;

import app.ui.binding.PanelBinding;
import adapter.ResultHolder;

/**
 * The root of the binding must be a FrameLayout, or the cast fails at construction.
 */
public final class TransItemViewHolder extends ResultHolder {

    public final PanelBinding binding;

    public TransItemViewHolder(PanelBinding binding) {
        super((FrameLayout) binding.firstSlot);
        this.binding = binding;
    }
}
