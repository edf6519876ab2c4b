/*
 * Recycler view holder keeping a result item binding and passing its LinearLayout root to the base
 * holder.
 */
package app.overlay2;

import android.widget.LinearLayout;

import adapter.ResultHolder;

import app.ui.item.ItemViewBinding;

public final class ResultItemHolder extends ResultHolder {
   public final ItemViewBinding item;

   public ResultItemHolder(ItemViewBinding item) {
      super((LinearLayout)item.root);
      this.item = item;
   }
}
