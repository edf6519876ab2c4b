/*
 * Recycler adapter with one row for each entry in the activity's uploadQueue, each entry being an
 * integer feedback type. A row shows the type's name from mFeedbackNames, and the row whose type
 * equals mFeedbackType gets a visible icon and a bold title. A click on a row is handled by an
 * OcrModeItem built from the activity, the type, the callback and the dialog. The adapter keeps no
 * selection of its own, so every bind reads the activity's current state.
 */
package app.account;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.FeedbackActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import adapter.LanguageAdapter;
import adapter.ResultHolder;

public final class FeedbackTypeAdapter extends LanguageAdapter {
   public final FeedbackActivity activity;
   public final FeedbackPermissionTask callback;
   public final Dialog dialog;

   @Override
   public final void onBindViewHolder(ResultHolder resultHolder, int i) {
      ItemViewHolder itemViewHolder = (ItemViewHolder) resultHolder;
      CharSequence charSequence = null;
      FeedbackActivity feedbackActivity = this.activity;
      Object item = feedbackActivity.uploadQueue.get(i);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      int type = ((Number) item).intValue();
      Integer num = feedbackActivity.mFeedbackType;
      // A null mFeedbackType means no type is selected, so every row binds as unselected.
      boolean selected = num != null && type == num.intValue();
      // 4 is View.INVISIBLE and 0 is View.VISIBLE, so an unselected row still keeps the icon's
      // space in its layout.
      itemViewHolder.icon.setVisibility(!selected ? 4 : 0);
      TextView textView = itemViewHolder.title;
      Map feedbackNames = (Map) feedbackActivity.mFeedbackNames;
      // mFeedbackNames must be initialized before the first bind, or the uninitialized-property
      // exception is thrown; a type with no entry in the map gets a null title.
      if (feedbackNames != null) {
         charSequence = (CharSequence) feedbackNames.get(Integer.valueOf(type));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mFeedbackNames");
         throw null;
      }
      textView.setText(charSequence);
      TextView textView2 = itemViewHolder.title;
      textView2.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
      itemViewHolder.itemView.setOnClickListener(new OcrModeItem(feedbackActivity, type, this.callback, this.dialog));
   }

   @Override
   public final int getItemCount() {
      return this.activity.uploadQueue.size();
   }

   @Override
   public final ResultHolder onCreateViewHolder(ViewGroup viewGroup) {
      View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_feedback_type, viewGroup, false);
      Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
      return new ItemViewHolder(inflate);
   }

   public FeedbackTypeAdapter(FeedbackActivity feedbackActivity, FeedbackPermissionTask feedbackPermissionTask, Dialog dialog) {
      this.activity = feedbackActivity;
      this.callback = feedbackPermissionTask;
      this.dialog = dialog;
   }
}
