package app.overlay2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.grpc.CoinHelpLlmBinding;

/**
 * Holder for one job row; the binding root must be a LinearLayout or the cast fails.
 */
public final class JobItemHolder extends RecyclerView.ViewHolder {
   public final CoinHelpLlmBinding item;

   public JobItemHolder(CoinHelpLlmBinding item) {
      super((LinearLayout)item.root);
      this.item = item;
   }
}
