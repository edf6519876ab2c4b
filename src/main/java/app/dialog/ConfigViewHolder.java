package app.dialog;

import android.widget.LinearLayout;

import app.grpc.CoinHelpLlmBinding;
import o0000OO.Oooooo_2;

/**
 * Holder for one row bound through CoinHelpLlmBinding.
 */
public final class ConfigViewHolder extends Oooooo_2 {

    public final CoinHelpLlmBinding binding;

    public ConfigViewHolder(CoinHelpLlmBinding binding) {
        super((LinearLayout) binding.rootView);
        this.binding = binding;
    }
}
