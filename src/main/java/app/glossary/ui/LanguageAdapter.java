/*
 * Feeds a dropdown of languages from a list of LocaleInfo items. The count and items come straight
 * from the list, and the item ID is the position. Each row is a newly inflated view whose text is
 * the display name that LocalesManager returns for the entry's language script.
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

import java.util.ArrayList;
import java.util.List;

import app.activity.DensityUtils;
import app.capture.permission.BaseApplication;
import app.translate.LocalesManager;
import app.view.BrowserDialogViews;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleInfo;

/**
 * A spinner-style adapter over LocaleInfo entries that shows each code's locale display name.
 */
public final class LanguageAdapter extends BaseAdapter {
  public final Context context;
  public final List languages;

  /**
   * The list is stored by reference, not copied, so later changes to it are what getCount and
   * getView read.
   */
  public LanguageAdapter(Context context, ArrayList languages) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(languages, "langs");
    this.context = context;
    this.languages = languages;
  }

  public final Context getContext() {
    return this.context;
  }

  @Override
  public final int getCount() {
    return this.languages.size();
  }

  @Override
  public final Object getItem(int position) {
    return this.languages.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return (long) position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // convertView is ignored, so every call inflates a new row. The row is inflated from the
    // application's base context, and BaseApplication.currentApp must be set or checkNotNull
    // throws.
    ContextWrapper app = BaseApplication.currentApp;
    Intrinsics.checkNotNull(app);
    BrowserDialogViews binding = BrowserDialogViews.inflate(LayoutInflater.from(app.getBaseContext()), parent);
    ArrayList locales = LocalesManager.localeList;
    String localeDisplayName = LocalesManager.getLocaleDisplayName(((LocaleInfo) this.languages.get(position)).getLanguageScript());
    TextView text = (TextView) binding.textView;
    text.setText(localeDisplayName);
    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 10sp.
    text.setTextSize(2, 10.0F);
    int defaultValue = DensityUtils.defaultValue;
    text.setTextColor(DensityUtils.getColor(this.context, R.color.text_body));
    LinearLayout root = (LinearLayout) binding.root;
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    return root;
  }
}
