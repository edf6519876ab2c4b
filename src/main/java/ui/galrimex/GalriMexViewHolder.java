/*
 * Keeps a row's ItemTransAgentBinding and passes its LinearLayout root to ResultHolder as the row
 * view.
 */
package ui.galrimex;

import android.widget.LinearLayout;

import adapter.ResultHolder;
import bindings.ItemTransAgentBinding;

public final class GalriMexViewHolder extends ResultHolder {
   public final ItemTransAgentBinding binding;

   public GalriMexViewHolder(ItemTransAgentBinding binding) {
      super((LinearLayout) binding.root);
      this.binding = binding;
   }
}
