/*
 * Handles a tap on one language row and either selects it at once, refuses it with a toast, or
 * defers selection behind a Wi-Fi check. Two list hosts share the logic: the floating
 * LanguageSelectWindow when mode is 0, and LanguageListActivity for any other mode. Each host
 * tells source and target picks apart by its own mode or language kind. In the floating window,
 * engine-support checks read the persisted translate_model value from MMKV, while both hosts
 * consult their translateModel field, where 2 routes through OfflineTranslator's
 * downloaded-language check. Toasts are posted to the main looper so they show on the UI thread.
 */
package app.overlay2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.capture.permission.BaseApplication;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.ui.language.LanguageListActivity;
import app.database.dao.MmkvHolder;
import app.locale.LocaleConstants;
import app.language.adapter.LanguageViewHolder;
import app.remoteconfig.OfflineTranslator;
import app.dialog.ToastRunnable;
import app.translate.AppState;
import app.translate.LanguageSupport;
import app.translate.LocalesManager;

import java.util.Locale;

import locale.LocaleInfo;

/**
 * Click handler shared by two language lists; mode picks the list. Mode 0 expects a
 * LanguageSelectWindow host, a LanguageListAdapter presenter and a TranslateTask; any other mode
 * expects a LanguageListActivity, a app.language.adapter.LanguageListAdapter and a LanguageViewHolder. Wrong
 * pairings fail with ClassCastException on click.
 */
public final class TranslateClickListener implements View.OnClickListener {
    /**
     * 0 selects the floating-window branch and any other value the activity branch, which also
     * fixes how host, presenter and task are cast.
     */
    public final int mode;
    public final Object host;
    public final Object presenter;
    /**
     * Row holder handed on only to source selection (a TranslateTask or a LanguageViewHolder);
     * target selection does not use it.
     */
    public final Object task;
    /**
     * Language of the tapped row: its script drives the support checks and its language field the
     * offline download check.
     */
    public final LocaleInfo language;

    public TranslateClickListener(int mode, Object host, Object presenter, Object task, LocaleInfo language) {
        this.mode = mode;
        this.host = host;
        this.presenter = presenter;
        this.language = language;
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        int retCode = mode;
        Object task = this.task;
        Object presenter = this.presenter;
        Object parent = host;

        if (retCode == 0) {
            final LanguageSelectWindow selectWindow = (LanguageSelectWindow) parent;
            LanguageListAdapter adapter = (LanguageListAdapter) presenter;
            // Context and translateModel come from the adapter's viewModel, not from the host,
            // even though both are LanguageSelectWindow instances.
            final LanguageSelectWindow page = adapter.viewModel;
            TranslateTask target = (TranslateTask) task;
            final LocaleInfo item = language;

            // Window mode 1 picks a source language and 2 a target; any other mode ignores the
            // tap.
            if (selectWindow.mode == 1) {
                Context context = page.floatService;
                // Defaults to 1 when nothing is stored, which always passes the engine-10 checks
                // below.
                final int translateModel = MmkvHolder.mMMKV.getInt("translate_model", 1);
                // Locale.ROOT keeps the lowercasing independent of the device locale before
                // matching against ukBeLocales. A match while the OCR engine is FastLocal blocks
                // the pick with a toast and no selection.
                if (AppState.ocrEngine.getValue() == OcrEngineType.FastLocal && LocaleConstants.ukBeLocales.contains(item.getLanguageScript().toLowerCase(Locale.ROOT))) {
                    Context ctx = context;
                    String str = ctx.getString(R.string.local_fast_ocr_src_not_support, LocalesManager.getDisplayNameForUi(item.getLanguageScript()));
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(ctx, str, true, 1));
                } else {
                    // translate model 10 is the DeepL engine
                    if (translateModel == 10 && !LanguageSupport.isSourceSupported(item.getLanguageScript())) {
                        // For example, a stored translate_model of 10 with a source script that
                        // LanguageSupport rejects shows label_deepl_src_not_support and leaves the
                        // selection unchanged.
                        Context ctx2 = context;
                        String str2 = ctx2.getString(R.string.label_deepl_src_not_support, LocalesManager.getDisplayNameForUi(item.getLanguageScript()));
                        new Handler(Looper.getMainLooper()).post(new ToastRunnable(ctx2, str2, true, 1));
                    } else if (page.translateModel != 2) {
                        adapter.selectSourceLang(item, target);
                    } else {
                        BaseApplication.instance.getDelegate();
                        if (!OfflineTranslator.INSTANCE.isLanguageDownloaded(item.language)) {
                            final LanguageSelectWindow activity = page;
                            // Kind 0 of LanguageDownloadAction is the floating-window source path;
                            // the activity path passes 1 with activity-typed arguments.
                            adapter.runAfterWifiCheck(new LanguageDownloadAction(0, activity, adapter, target, item));
                        } else {
                            adapter.selectSourceLang(item, target);
                        }
                    }
                }
            } else if (selectWindow.mode == 2) {
                int translateModel2 = MmkvHolder.mMMKV.getInt("translate_model", 1);
                // Target picks skip the FastLocal OCR script check, and for engine 10 they test
                // target support instead of source support.
                if (translateModel2 == 10 && !LanguageSupport.isTargetSupported(item.getLanguageScript())) {
                    Context ctx3 = page.floatService;
                    String text = ctx3.getString(R.string.label_deepl_target_not_support, LocalesManager.getDisplayNameForUi(item.getLanguageScript()));
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(ctx3, text, true, 1));
                } else if (page.translateModel != 2) {
                    adapter.selectTargetLang(item);
                } else {
                    BaseApplication.instance.getDelegate();
                    if (!OfflineTranslator.INSTANCE.isLanguageDownloaded(item.language)) {
                        final LanguageSelectWindow activity2 = page;
                        // The trailing 0 pairs LanguageAction with the floating window; the
                        // activity path passes 1.
                        adapter.runAfterWifiCheck(new LanguageAction(activity2, item, adapter, 0));
                    } else {
                        adapter.selectTargetLang(item);
                    }
                }
            }
        } else {
            // In the activity branch the host supplies the language kind, while the adapter's own
            // activity supplies translateModel and is what deferred actions receive.
            final LanguageListActivity listActivity = (LanguageListActivity) parent;
            app.language.adapter.LanguageListAdapter adapter2 = (app.language.adapter.LanguageListAdapter) presenter;
            final LanguageListActivity activity3 = adapter2.activity;
            LanguageViewHolder holder = (LanguageViewHolder) task;
            final LocaleInfo item2 = language;
            int languageKind = listActivity.getLanguageKind();

            // Kind 1 selects a source and 2 a target; any other kind does nothing. The flow
            // mirrors the window branch without the OCR and engine-10 toasts, and it defers
            // through runIfWifi.
            if (languageKind == 1) {
                app.language.adapter.LanguageListAdapter adapter3 = adapter2;
                adapter3.activity.getBinding();
                adapter3.activity.getBinding();
                if (adapter3.activity.translateModel != 2) {
                    adapter3.selectSource(item2, holder);
                } else {
                    BaseApplication.instance.getDelegate();
                    if (!OfflineTranslator.INSTANCE.isLanguageDownloaded(item2.language)) {
                        adapter3.runIfWifi(new LanguageDownloadAction(1, activity3, adapter3, holder, item2));
                    } else {
                        adapter3.selectSource(item2, holder);
                    }
                }
            } else if (languageKind == 2) {
                app.language.adapter.LanguageListAdapter adapter4 = adapter2;
                adapter4.activity.getBinding();
                adapter4.activity.getBinding();
                if (adapter4.activity.translateModel != 2) {
                    adapter4.selectTarget(item2);
                } else {
                    BaseApplication.instance.getDelegate();
                    if (!OfflineTranslator.INSTANCE.isLanguageDownloaded(item2.language)) {
                        final LanguageListActivity activity4 = activity3;
                        adapter4.runIfWifi(new LanguageAction(activity4, item2, adapter4, 1));
                    } else {
                        adapter4.selectTarget(item2);
                    }
                }
            }
        }
    }
}
