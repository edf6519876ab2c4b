/*
 * Holds an OCR mode compare item binding as a result holder, handing its root view to the
 * superclass and keeping the binding for later access.
 */
package app.dialog;

import databinding.ItemOcrModeCompareBinding;

import android.widget.LinearLayout;

import adapter.ResultHolder;

public final class BindingViewHolder extends ResultHolder {
    public final ItemOcrModeCompareBinding binding;

    public BindingViewHolder(ItemOcrModeCompareBinding ocrModeCompareBinding) {
        super(ocrModeCompareBinding.root);
        this.binding = ocrModeCompareBinding;
    }
}
