/*
 * Wraps a TranslateModeCompareBinding as a list-row holder, using the binding's root LinearLayout
 * as the item view and keeping the binding for later access to its views.
 */
package app.dialog;

import android.widget.LinearLayout;

import app.binding.TranslateModeCompareBinding;
import adapter.ResultHolder;

public final class LinearItemViewHolder extends ResultHolder {
    public final TranslateModeCompareBinding holder;

    public LinearItemViewHolder(TranslateModeCompareBinding holder) {
        super((LinearLayout) holder.root);
        this.holder = holder;
    }

}
