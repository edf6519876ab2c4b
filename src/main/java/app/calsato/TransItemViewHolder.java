/*
 * Holds the ItemCameraTransBinding for one history row, using its rootWrap as the row view.
 */
package app.calsato;

import android.widget.FrameLayout;

import databinding.ItemCameraTransBinding;
import adapter.ResultHolder;

public final class TransItemViewHolder extends ResultHolder {

    public final ItemCameraTransBinding binding;

    public TransItemViewHolder(ItemCameraTransBinding binding) {
        super(binding.rootWrap);
        this.binding = binding;
    }
}
