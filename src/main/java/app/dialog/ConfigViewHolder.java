package app.dialog;

import android.widget.LinearLayout;

import adapter.ResultHolder;
import databinding.ItemCoinHelpLlmBinding;

/**
 * Holder for one row of the coins help list.
 */
public final class ConfigViewHolder extends ResultHolder {

    public final ItemCoinHelpLlmBinding binding;

    public ConfigViewHolder(ItemCoinHelpLlmBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
