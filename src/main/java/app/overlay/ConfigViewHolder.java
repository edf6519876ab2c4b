package app.overlay;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.grpc.CoinHelpLlmBinding;

/**
 * RecyclerView holder that keeps the binding so rows can reach their child views.
 */
public final class ConfigViewHolder extends RecyclerView.ViewHolder {

    public final CoinHelpLlmBinding bent;

    public ConfigViewHolder(CoinHelpLlmBinding binding) {
        // The binding root must be a LinearLayout or the cast throws.
        super((LinearLayout) binding.root);
        this.bent = binding;
    }
}
