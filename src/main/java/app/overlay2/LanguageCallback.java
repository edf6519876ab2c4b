/*
 * Handles results for the floating LanguageSelectWindow, with one class dispatching on kind and on
 * the type of value it receives. Kind 0 records in the window's cache whether LanguageCheck
 * supports each language, then refreshes both adapters. Kind 1 puts recent languages from history
 * at the head of allLanguages, filtered by the window's pageLimit, then refilters and scrolls to
 * the top. Kind 2 logs a history load error, kinds 3 and 7 toast a download failure, kinds 4 and 5
 * clear the search, and kind 6 and any higher kind show download progress. Kinds 0, 1 and 6 touch
 * adapters and views, so Android requires them to run on the main thread.
 */
package app.overlay2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.DialogUtils;
import kotlin.Unit;
import functions.ResultCallback;
import adapter.LanguageAdapter;
import app.translate.CommonManager;
import app.translate.LocalesManager;
import language.LanguageCheck;
import common.LayoutResources;
import com.ixbebex.db.entity.UseLanguageHistory;
import com.ixbebex.i18n.R;
import locale.LocaleInfo;
import speech.TtsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LanguageCallback implements ResultCallback, OverlayConsumer {
    /**
     * Selects the branch and the type invoke expects: Boolean for 0, 4 and 5, List for 1,
     * Throwable for 2, 3 and 7, and Double for 6 and higher.
     */
    public final int kind;
    /**
     * The window whose lists, cache, adapters and views every kind reads or changes.
     */
    public final LanguageSelectWindow window;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                ArrayList arrayList = this.window.allLanguages;
                arrayList.size();
                for (Object item : arrayList) {
                    LocaleInfo localeInfo = (LocaleInfo) item;
                    // Each locale is probed separately; if its conversion or support check throws,
                    // that locale is left out of the cache and the loop goes on.
                    try {
                        Locale javaLocale = localeInfo.toJavaLocale();
                        TtsManager ttsManager = TtsManager.instance;
                        this.window.cache.put(localeInfo, Boolean.valueOf(LanguageCheck.create(null).isSupported(javaLocale)));
                    } catch (Exception unused) {
                    }
                }
                LanguageAdapter languageAdapter = this.window.adapter;
                // adapter and recyclerView are null-checked because either may not exist yet; the
                // RecyclerView's own adapter is refreshed as well as window.adapter.
                if (languageAdapter != null) {
                    languageAdapter.notifyDataSetChanged();
                }
                RecyclerView recyclerView = this.window.recyclerView;
                RecyclerView.Adapter recyclerAdapter;
                if (!(recyclerView == null || (recyclerAdapter = recyclerView.getAdapter()) == null)) {
                    recyclerAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                // Reset here, then incremented once for each history entry actually inserted, so
                // it ends equal to the number of rows added at the head in this pass.
                this.window.skipCount = 0;
                // walk the history from oldest to newest so the newest ends up first
                for (int size = list.size() - 1; -1 < size; size--) {
                    // Example: for history [A, B, C], C is inserted at index 0 first, then B, then
                    // A, leaving A, B, C at the head of allLanguages.
                    UseLanguageHistory useLanguageHistory = (UseLanguageHistory) list.get(size);
                    ArrayList arrayList2 = LocalesManager.allLocales;
                    // A language code with no supported locale is skipped and not counted.
                    LocaleInfo findLocaleInfo = LocalesManager.findSupportLocaleInfo(useLanguageHistory.getLanguageCode());
                    if (findLocaleInfo != null) {
                        // With pageLimit 1 only languages accepted by isLanguageInList are kept,
                        // with pageLimit 2 only those accepted by canUseLanguage, and any other
                        // value keeps all of them.
                        if (this.window.pageLimit == 1) {
                            CommonManager commonManager = CommonManager.INSTANCE;
                            if (!CommonManager.isLanguageInList(findLocaleInfo)) {
                                continue;
                            }
                        }
                        if (this.window.pageLimit == 2) {
                            CommonManager commonManager2 = CommonManager.INSTANCE;
                            if (!CommonManager.canUseLanguage(findLocaleInfo)) {
                                continue;
                            }
                        }
                        // Inserts the resolved LocaleInfo, not the lookup result.
                        this.window.allLanguages.add(0, LocalesManager.resolveLocaleInfo(findLocaleInfo));
                        this.window.skipCount++;
                    }
                }
                // Refilters only after all history rows are in place, so the filtered list
                // includes them.
                this.window.filterLanguages();
                LanguageAdapter languageAdapter2 = this.window.adapter;
                if (languageAdapter2 != null) {
                    languageAdapter2.notifyDataSetChanged();
                }
                RecyclerView recyclerView2 = this.window.recyclerView;
                if (recyclerView2 != null) {
                    // Scrolls to position 0 so the newest history row is visible.
                    recyclerView2.scrollToPosition(0);
                }
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                DialogUtils.logError("loadLangHistory error:", th, th, this.window.tag, th);
                return Unit.INSTANCE;
            case 3:
                Throwable th2 = (Throwable) obj;
                // Shows the download-failure text with the exception's message filled in, using
                // the service's base context; kind 7 does the same.
                LayoutResources.showToast(this.window.floatService.getBaseContext(), this.window.floatService.getBaseContext().getString(R.string.tips_language_download_failure, new Object[]{th2.getMessage()}), false);
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).booleanValue();
                // Kinds 4 and 5 act the same: any Boolean result clears the window's search.
                this.window.clearSearch();
                return Unit.INSTANCE;
            case 5:
                ((Boolean) obj).booleanValue();
                this.window.clearSearch();
                return Unit.INSTANCE;
            case 6:
                // Progress is scaled by 100 and truncated to int, so 0.42 becomes 42 and 0.999
                // becomes 99.
                double doubleValue = ((Double) obj).doubleValue();
                View loadingView = this.window.loadingBar;
                if (loadingView != null) {
                    // 0 is View.VISIBLE, so the bar is shown on every progress report; no branch
                    // here hides it again.
                    loadingView.setVisibility(0);
                }
                ProgressBar progressBar = this.window.loadingBar;
                if (progressBar != null) {
                    progressBar.setProgress((int) (doubleValue * 100));
                }
                return Unit.INSTANCE;
            case 7:
                Throwable th3 = (Throwable) obj;
                LayoutResources.showToast(this.window.floatService.getBaseContext(), this.window.floatService.getBaseContext().getString(R.string.tips_language_download_failure, new Object[]{th3.getMessage()}), false);
                return Unit.INSTANCE;
            default:
                // Any kind above 7 is treated as a progress report, exactly like kind 6.
                double doubleValue2 = ((Double) obj).doubleValue();
                View loadingView2 = this.window.loadingBar;
                if (loadingView2 != null) {
                    loadingView2.setVisibility(0);
                }
                ProgressBar progressBar2 = this.window.loadingBar;
                if (progressBar2 != null) {
                    progressBar2.setProgress((int) (doubleValue2 * 100));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes kind second, after the window.
     */
    public LanguageCallback(LanguageSelectWindow languageSelectWindow, int i) {
        this.kind = i;
        this.window = languageSelectWindow;
    }
}
