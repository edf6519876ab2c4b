/*
 * Spinner adapter over three fixed rows, one per glossary words usage stage, matched by comparing
 * the position with each stage's getValue. getItem returns the stage for a position. getView
 * returns a new BrowserDialogViews row titled with that stage's string at 10 sp in the body text
 * colour. Any position matching none of the three values falls back to Translate in both methods.
 */
package app.glossary.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.ixbebex.model.GlossaryWordsUsageStage;

import app.activity.DensityUtils;
import app.capture.permission.BaseApplication;
import app.view.BrowserDialogViews;

public final class GlossaryUsageStageAdapter extends BaseAdapter {
  public final Context context;

  public GlossaryUsageStageAdapter(Context context) {
    this.context = context;
  }

  public final Context getContext() {
    return this.context;
  }

  @Override
  public final int getCount() {
    // Always three rows; getItem and getView resolve each position by stage value, not by enum
    // order.
    return 3;
  }

  @Override
  public final Object getItem(int position) {
    return position == GlossaryWordsUsageStage.Translate.getValue() ?
            GlossaryWordsUsageStage.Translate :
            (position == GlossaryWordsUsageStage.Recognition.getValue() ?
                    GlossaryWordsUsageStage.Recognition :
                    (position == GlossaryWordsUsageStage.Translated.getValue() ?
                            GlossaryWordsUsageStage.Translated :
                            GlossaryWordsUsageStage.Translate));
  }

  @Override
  public final long getItemId(int position) {
    return (long) position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    ContextWrapper app = BaseApplication.currentApp;

    // The inflater comes from the application's base context, while strings and colours come from
    // the adapter's own context.
    LayoutInflater inflater = LayoutInflater.from(app.getBaseContext());
    BrowserDialogViews binding = BrowserDialogViews.inflate(inflater, parent);
    TextView titleView = (TextView) binding.title;
    String title = "";

    if (position == GlossaryWordsUsageStage.Translate.getValue()) {
      title = this.context.getString(R.string.title_user_glossary_words_usage_stage_translate_v2);
    } else if (position == GlossaryWordsUsageStage.Recognition.getValue()) {
      title = this.context.getString(R.string.title_user_glossary_words_usage_stage_recognition_v2);
    } else if (position == GlossaryWordsUsageStage.Translated.getValue()) {
      title = this.context.getString(R.string.title_user_glossary_words_usage_stage_translated);
    } else {
      title = this.context.getString(R.string.title_user_glossary_words_usage_stage_translate_v2);
    }

    titleView.setText(title.toString());
    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title is 10 sp.
    titleView.setTextSize(2, 10.0F);
    int density = DensityUtils.defaultDensity;
    int color = DensityUtils.getColor(this.getContext(),
            R.color.text_body);

    titleView.setTextColor(color);

    LinearLayout root = (LinearLayout) binding.root;
    return root;
  }
}
