/*
 * Starts an offline language-model download as a deferred Action. The classId set at construction
 * picks between two callers. With 0, host, viewModel and adapter are the floating-window panel,
 * its list adapter and a row holder. Any other value makes them the language list activity, its
 * adapter and a view holder. Both paths show a start notice, then pass the locale's language code
 * to OfflineTranslator.downloadModel along with two host-bound callbacks and a SwitchDispatcher
 * that carries the adapter, locale and holder.
 */
package app.overlay2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.capture.permission.BaseApplication;
import app.dispatch.SwitchDispatcher;
import app.helper.CommonUtils;
import app.language.adapter.LanguageDataHandler;
import app.language.adapter.LanguageViewHolder;
import app.remoteconfig.OfflineTranslator;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.language.LanguageListActivity;

import kotlin.Unit;
import functions.Action;
import locale.LocaleInfo;
import app.util3.BaseDataBinderMapper;
import common.LayoutResources;
import app.glossary.ui.LanguageAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageDownloadAction implements Action {
    /**
     * These three Object fields are cast in invoke according to classId. Objects that don't match
     * the chosen branch throw ClassCastException there, not here.
     */
    public final Object adapter;
    public final Object host;
    public final LocaleInfo info;
    public final Object viewModel;
    public final int classId;

    public LanguageDownloadAction(int classId, Object host, Object viewModel,
            Object adapter, LocaleInfo info) {
        this.classId = classId;
        this.host = host;
        this.info = info;
        this.viewModel = viewModel;
        this.adapter = adapter;
    }

    @Override // functions.Action
    public final Object invoke() {
        // Only 0 has its own case. Every other classId, not just 1, takes the list-screen path
        // below.
        switch (this.classId) {
            case 0:
                // Download started from the floating window panel
                LanguageSelectWindow panel = (LanguageSelectWindow) this.host;
                LanguageListAdapter languageListAdapter = (LanguageListAdapter) this.viewModel;
                TranslateTask translateTask = (TranslateTask) this.adapter;
                FloatingWindowService floatingWindowService = panel.floatService;
                LayoutResources.showToast(R.string.tips_language_download_begin, floatingWindowService.getService(), false);
                // The loading dialog is shown over the floating window (the service's context,
                // since this path has no activity); the download's callbacks dismiss it.
                BaseDataBinderMapper.Companion.showLoadingDialog(floatingWindowService.getService());
                BaseApplication currentApp = BaseApplication.currentApp;
                // Throws if the application instance is not yet set, so no download can start
                // before the app is up. The getDelegate result is discarded.
                Intrinsics.checkNotNull(currentApp);
                currentApp.getDelegate();
                OfflineTranslator offlineTranslator = OfflineTranslator.INSTANCE;
                LocaleInfo localeInfo = this.info;
                String str = localeInfo.language;
                // The two LanguageCallback objects share the panel and differ only in their int
                // tags, 8 and 3. The dispatcher gets tag 3 together with the row data.
                offlineTranslator.downloadModel(str, new LanguageCallback(panel, 8), new SwitchDispatcher(languageListAdapter, localeInfo, translateTask, 3), new LanguageCallback(panel, 3));
                break;
            default:
                // Download started from the language list screen
                LanguageListActivity languageListActivity = (LanguageListActivity) this.host;
                app.language.adapter.LanguageListAdapter languageListAdapter2 = (app.language.adapter.LanguageListAdapter) this.viewModel;
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) this.adapter;
                // A Toast built from the layout_toast view, not a plain text toast. The lookup of
                // txt_message requires that layout to contain that id.
                Toast toast = new Toast(languageListActivity);
                toast.setView(LayoutInflater.from(languageListActivity).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                Intrinsics.checkNotNull(view);
                TextView textView = (TextView) view.findViewById(R.id.txt_message);
                textView.setText(R.string.tips_language_download_begin);
                CommonUtils.showToast(toast, 17, 0, 0, 1);
                BaseApplication currentApp2 = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp2);
                currentApp2.getDelegate();
                OfflineTranslator offlineTranslator2 = OfflineTranslator.INSTANCE;
                LocaleInfo localeInfo2 = this.info;
                String str2 = localeInfo2.language;
                // The same call as the panel path, but the callbacks are LanguageDataHandler
                // objects bound to the activity, and the dispatcher tag is 15.
                offlineTranslator2.downloadModel(str2, new LanguageDataHandler(languageListActivity, 8), new SwitchDispatcher(languageListAdapter2, localeInfo2, languageViewHolder, 15), new LanguageDataHandler(languageListActivity, 3));
                break;
        }
        // Returns Unit whatever happens. The download's outcome reaches the callbacks, not this
        // return value.
        return Unit.INSTANCE;
    }
}
