/*
 * Adapter over three fixed rows, one per glossary words usage stage. getItem turns a position into
 * the stage whose getValue equals it. getView inflates a BrowserDialogViews row and titles it with
 * that stage's string in the body text colour at 12 sp. A position matching none of the three
 * values is treated as Translate by both methods. The only difference from
 * GlossaryUsageStageAdapter is the larger text size.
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

public final class GlossaryUsageStageListAdapter extends BaseAdapter {
  public final Context context;

  public GlossaryUsageStageListAdapter(Context context) {
    this.context = context;
  }

  public final Context getContext() {
    return this.context;
  }

  @Override
  public final int getCount() {
    return 3;
  }

  @Override
  public final Object getItem(int position) {
    GlossaryWordsUsageStage stage;
    // Checks Translate, then Recognition, then Translated; the labelled break only skips the final
    // Translate fallback.
    label17: {
      if (position == GlossaryWordsUsageStage.Translate.getValue()) {
        stage = GlossaryWordsUsageStage.Translate;
      } else if (position == GlossaryWordsUsageStage.Recognition.getValue()) {
        stage = GlossaryWordsUsageStage.Recognition;
      } else {
        if (position == GlossaryWordsUsageStage.Translated.getValue()) {
          stage = GlossaryWordsUsageStage.Translated;
          break label17;
        }

        stage = GlossaryWordsUsageStage.Translate;
      }
    }

    return stage;
  }

  @Override
  public final long getItemId(int position) {
    return (long) position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View itemView;
    ContextWrapper app = BaseApplication.currentApp;

    // The inflater comes from the application's base context, while strings and colours come from
    // the adapter's own context.
    LayoutInflater inflater = LayoutInflater.from(app.getBaseContext());
    BrowserDialogViews binding =
            BrowserDialogViews.inflate(inflater, parent);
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
    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so titles are 12 sp here against 10 sp in
    // GlossaryUsageStageAdapter.
    titleView.setTextSize(2, 12.0F);
    int density = DensityUtils.defaultDensity;
    int color = DensityUtils.getColor(this.getContext(),
            R.color.text_body);

    titleView.setTextColor(color);
    itemView = (LinearLayout) binding.root;

    return itemView;
  }
}
