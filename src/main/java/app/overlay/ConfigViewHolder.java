/*
 * View holder that passes a RowBinding's root, cast to LinearLayout, to ResultHolder and keeps the
 * binding so the row's views can be reached later.
 */
package app.overlay;

import android.widget.LinearLayout;

import adapter.ResultHolder;

import app.binding.RowBinding;

public final class ConfigViewHolder extends ResultHolder {

    public final RowBinding bent;

    public ConfigViewHolder(RowBinding binding) {
        super((LinearLayout) binding.root);
        this.bent = binding;
    }
}
