package app.overlay2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.ResultItemBinding;

/**
 * Holder for one result row; the binding root must be a LinearLayout.
 */
public final class ResultItemHolder extends adapter.ResultHolder {
   public final ResultItemBinding item;

   public ResultItemHolder(ResultItemBinding item) {
      super((LinearLayout)item.root);
      this.item = item;
   }
}
