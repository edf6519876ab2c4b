/*
 * Groups the language-list screen's callbacks into one ResultCallback whose integer kind, fixed at
 * construction, selects the body that invoke runs. Each branch casts its argument to the type it
 * expects (Boolean, a List of UseLanguageHistory, Throwable or Double), so a handler must only
 * receive results of the kind it was built for, or the cast throws. The branches update state
 * shared on the activity, namely languageItems, keyedCache, firstSelectableIndex and progressBar,
 * and then refresh the adapter, show a toast or finish the screen. Every branch returns Unit.
 */
package app.language.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.db.entity.UseLanguageHistory;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.language.LanguageListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import adapter.LanguageAdapter;

import app.helper.CommonUtils;

import app.translate.LocalesManager;

import kotlin.jvm.internal.Intrinsics;

import functions.ResultCallback;

import app.translate.CommonManager;

import app.auth.DialogUtils;

import locale.LocaleInfo;

import language.LanguageCheck;

import speech.TtsManager;

import kotlin.Unit;

public final class LanguageDataHandler implements ResultCallback {
    // Selects which callback body runs.
    public final int kind;
    public final LanguageListActivity activity;

    public LanguageDataHandler(LanguageListActivity languageListActivity, int i) {
        this.kind = i;
        this.activity = languageListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // i2 is used only as the loop index in case 0.
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        LanguageListActivity languageListActivity = this.activity;
        switch (i) {
            case 0:
                ((Boolean) obj).getClass();
                // Case 0 stores a display name from LanguageCheck in keyedCache for each
                // LocaleInfo in languageItems and then refreshes the adapter. The Boolean argument
                // is only type-checked and otherwise ignored.
                ArrayList arrayList = languageListActivity.languageItems;
                Map map = languageListActivity.keyedCache;
                int size = arrayList.size();
                while (i2 < size) {
                    Object obj2 = arrayList.get(i2);
                    i2++;
                    LocaleInfo localeInfo = (LocaleInfo) obj2;
                    Locale javaLocale = localeInfo.toJavaLocale();
                    TtsManager.Companion.getClass();
                    // Because put replaces earlier entries, a locale that appears twice in
                    // languageItems ends up with one cache entry.
                    map.put(localeInfo, LanguageCheck.getInstance(null).getDisplayName(javaLocale));
                }
                map.size();
                LanguageAdapter languageAdapter = languageListActivity.adapter;
                if (languageAdapter != null) {
                    languageAdapter.refresh();
                }
                return unit;
            case 1:
                List<UseLanguageHistory> list = (List) obj;
                // Case 1 resets the count and walks the history from last to first, inserting each
                // entry at index 0, so the list keeps the history's order. For history [A, B], B
                // is inserted and then A, which gives [A, B, ...old items]. firstSelectableIndex
                // ends up equal to the number of entries that were placed in front.
                languageListActivity.firstSelectableIndex = 0;
                for (int size2 = list.size() - 1; -1 < size2; size2--) {
                    UseLanguageHistory useLanguageHistory = list.get(size2);
                    ArrayList allLocales = LocalesManager.allLocales;
                    LocaleInfo findLocaleInfo = LocalesManager.findSupportLocaleInfo(useLanguageHistory.getLanguageCode());
                    // An entry is skipped when its code has no supported LocaleInfo. When
                    // languageKind is 1 the entry must also pass canUseLanguage, and when it is 2
                    // it must pass isLanguageInList; any other kind accepts every locale that was
                    // found.
                    if (findLocaleInfo != null) {
                        if (languageListActivity.getLanguageKind() != 1 || CommonManager.canUseLanguage(findLocaleInfo)) {
                            if (languageListActivity.getLanguageKind() != 2 || CommonManager.isLanguageInList(findLocaleInfo)) {
                                LocaleInfo resolveLocaleInfo = LocalesManager.resolveLocaleInfo(findLocaleInfo);
                                languageListActivity.languageItems.add(0, resolveLocaleInfo);
                                languageListActivity.firstSelectableIndex++;
                            }
                        }
                    }
                }
                // Filtering runs after the inserts so the filtered view includes the history
                // entries at the top.
                languageListActivity.filterLanguages();
                LanguageAdapter languageAdapter2 = languageListActivity.adapter;
                if (languageAdapter2 != null) {
                    languageAdapter2.refresh();
                }
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                String str = languageListActivity.tag;
                // Case 2 only logs the history-load failure under the activity's tag and changes
                // no list state.
                DialogUtils.logError("loadLangHistory error:", th, th, str, th);
                return unit;
            case 3:
                // Cases 3 and 5 run the same body: they format the failure text with the
                // exception's message and show it in the custom toast layout. A null message is
                // formatted as the text "null".
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Object[] objArr = {error.getMessage()};
                String string = languageListActivity.getString(R.string.tips_language_download_failure, objArr);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Toast toast = new Toast(languageListActivity);
                toast.setView(LayoutInflater.from(languageListActivity).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                Intrinsics.checkNotNull(view);
                ((TextView) view.findViewById(R.id.txt_message)).setText(string);
                CommonUtils.showToast(toast, 17, 0, 0, 1);
                return unit;
            case 4:
                // Case 4 and the default branch treat the value as a fraction and show it as a
                // percentage, truncating the decimals; for example, 0.375 gives progress 37. Each
                // step is skipped if progressBar is null.
                double doubleValue = ((Double) obj).doubleValue();
                View view2 = languageListActivity.progressBar;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                ProgressBar progressBar = languageListActivity.progressBar;
                if (progressBar != null) {
                    progressBar.setProgress((int) (doubleValue * 100));
                }
                return unit;
            case 5:
                Throwable error2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error2, "it");
                Object[] objArr2 = {error2.getMessage()};
                String string2 = languageListActivity.getString(R.string.tips_language_download_failure, objArr2);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Toast toast2 = new Toast(languageListActivity);
                toast2.setView(LayoutInflater.from(languageListActivity).inflate(R.layout.layout_toast, null));
                View view3 = toast2.getView();
                Intrinsics.checkNotNull(view3);
                ((TextView) view3.findViewById(R.id.txt_message)).setText(string2);
                CommonUtils.showToast(toast2, 17, 0, 0, 1);
                return unit;
            case 6:
                ((Boolean) obj).booleanValue();
                // Cases 6 and 7 ignore the Boolean and finish the screen whether it is true or
                // false.
                languageListActivity.finish();
                return unit;
            case 7:
                ((Boolean) obj).booleanValue();
                languageListActivity.finish();
                return unit;
            default:
                double doubleValue2 = ((Double) obj).doubleValue();
                View view4 = languageListActivity.progressBar;
                if (view4 != null) {
                    view4.setVisibility(0);
                }
                ProgressBar progressBar2 = languageListActivity.progressBar;
                if (progressBar2 != null) {
                    progressBar2.setProgress((int) (doubleValue2 * 100));
                }
                return unit;
        }
    }
}
