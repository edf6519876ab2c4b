/*
 * Recycler view holder that keeps a row binding and passes its LinearLayout root to the base
 * holder.
 */
package app.overlay2;

import android.widget.LinearLayout;

import adapter.ResultHolder;

import app.binding.RowBinding;

public final class JobItemHolder extends ResultHolder {
   public final RowBinding item;

   public JobItemHolder(RowBinding item) {
      super((LinearLayout)item.root);
      this.item = item;
   }
}
