package app.dialog;

import app.callback.OcrModeCompareBinding;

import android.widget.LinearLayout;

import adapter.ResultHolder;

/**
 * A list view holder whose root view is the LinearLayout of the comparison binding.
 */
public final class BindingViewHolder extends ResultHolder {
    public final OcrModeCompareBinding binding;

    public BindingViewHolder(OcrModeCompareBinding ocrModeCompareBinding) {
        super((LinearLayout) ocrModeCompareBinding.root);
        this.binding = ocrModeCompareBinding;
    }
}
