/*
 * Binds the floating window's language picker. Each row shows a locale's display name, a check
 * mark for the selected language, an icon driven by the panel's cache, and, under translate model
 * 2, the size of the offline model. All display state lives on the LanguageSelectWindow panel
 * (mode, translateModel, searchText, skipCount, selectedLang, cache) and is read fresh on every
 * count and bind. In mode 1, with a model other than 2 and no search text, an extra
 * automatic-detection row sits at position skipCount and shifts later rows by one. Selecting a
 * language stores it in MMKV and the settings holders, then records it in the panel's history.
 */
package app.overlay2;

import android.app.Service;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.Logger;
import app.binding.ImageCardBinding;
import app.callback.CancelListener;
import app.capture.permission.BaseApplication;
import app.database.dao.MmkvHolder;
import app.helper.CommonUtils;
import app.layout.CyreRelMode;
import app.locale.LocaleConstants;
import app.ocr.util.OcrUtils;
import app.remoteconfig.OfflineTranslator;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.translate.LocalesManager;
import app.ui.settings.DialogHelper;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.model.TranslationSpeechConfig;
import com.ixbebex.model.TranslationSpeechPresentMode;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import functions.Action;
import locale.LocaleInfo;
import adapter.LanguageAdapter;
import adapter.ResultHolder;
import kotlin.jvm.internal.Intrinsics;
import speech.TtsManager;
import strings.StringUtils;
import language.LanguageCheck;

public final class LanguageListAdapter extends LanguageAdapter {
    /**
     * The rows displayed here. selectSourceLang finds positions in panel.filteredLanguages
     * instead, so its row refreshes line up only while that list holds the same order as this one.
     */
    public final List langList;
    public final LanguageSelectWindow viewModel;

    public LanguageListAdapter(LanguageSelectWindow panel, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "langList");
        this.viewModel = panel;
        this.langList = arrayList;
    }

    @Override // recycler.LanguageAdapter
    public final int getItemCount() {
        LanguageSelectWindow panel = this.viewModel;
        // Adds one row for the detection entry only in mode 1 with a model other than 2 and null
        // or blank search text. For example, 40 locales give 41 rows in that state, but 40 once
        // anything is typed into the search.
        if (panel.mode != 1) {
            return this.langList.size();
        }
        int i = panel.translateModel;
        List list = this.langList;
        if (i == 2) {
            return list.size();
        }
        String str = panel.searchText;
        return (str == null || StringUtils.isBlank(str)) ? list.size() + 1 : list.size();
    }

    @Override // recycler.LanguageAdapter
    public final void onBindViewHolder(ResultHolder resultHolder, int i) {
        // The cast relies on every holder coming from onCreateViewHolder, which returns
        // TranslateTask.
        TranslateTask translateTask = (TranslateTask) resultHolder;
        View view = translateTask.itemView;
        ImageCardBinding imageCardBinding = translateTask.request;
        View textView = imageCardBinding.footerText;
        TextView textView2 = imageCardBinding.actionText;
        ImageView imageView = imageCardBinding.icon;
        TextView textView3 = imageCardBinding.titleText;
        // Optional parts are hidden (View.GONE) first because a recycled row keeps the visibility
        // from its last bind. Each branch below re-shows only what it needs.
        textView.setVisibility(8);
        imageCardBinding.subtitleText.setVisibility(8);
        imageCardBinding.actionIcon.setVisibility(8);
        LanguageSelectWindow panel = this.viewModel;
        int i2 = panel.translateModel;
        LinkedHashMap linkedHashMap = panel.cache;
        if (i2 != 2) {
            String searchText = panel.searchText;
            // The detection row sits at position skipCount. With skipCount 3, rows 0 to 2 show
            // locales 0 to 2, row 3 is detection, and row 4 shows locale 3.
            if ((searchText == null || StringUtils.isBlank(searchText)) && panel.mode == 1 && i == panel.skipCount) {
                // Entry for automatic source language detection
                String selected = panel.selectedLang;
                if (selected != null && selected.equals("auto")) {
                    imageView.setVisibility(0);
                } else {
                    imageView.setVisibility(8);
                }
                AppState appState = AppState.ocrEngine;
                // Both Ixbebex OCR engines get the plain label; every other engine gets the
                // Latin-only automatic label.
                if (appState.getOcrEngineType() != OcrEngineType.IxbebexWindowsEdition
                        && appState.getOcrEngineType() != OcrEngineType.IxbebexServer) {
                    textView2.setText(R.string.label_lang_id_auto_latin);
                } else {
                    textView2.setText(R.string.label_lang_id);
                }
                // The detection row has no title text. Returning here skips the locale lookup and
                // the size logic below.
                textView3.setVisibility(8);
                view.setOnClickListener(new OverlayClickListener(panel, 3));
                return;
            }
        }
        String str = panel.searchText;
        // While not searching, rows before skipCount show footerText, which sets them apart from
        // the rest of the list.
        if (str == null || StringUtils.isBlank(str)) {
            int i3 = panel.skipCount;
            if (i3 > 0 && i < i3) {
                textView.setVisibility(0);
            }
        }
        // The panel's loading bar goes back to 0 whenever any row binds, so a list refresh clears
        // the progress shown there.
        ProgressBar progressBar = panel.loadingBar;
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        LocaleInfo localeInfo;
        List list = this.langList;
        int i4 = panel.mode;
        // Mirrors getItemCount, so only when the detection row is present is the position shifted.
        // With skipCount 0 the detection row is row 0, so every locale row reads list.get(i - 1).
        // With skipCount above 0, only positions past it shift.
        if (i4 == 1) {
            if (panel.translateModel != 2) {
                String str1 = panel.searchText;
                if (str1 == null || StringUtils.isBlank(str1)) {
                    int i5 = panel.skipCount;
                    if (i5 > 0) {
                        if (i > i5) {
                            Intrinsics.checkNotNull(list);
                            localeInfo = (LocaleInfo) list.get(i - 1);
                        } else {
                            Intrinsics.checkNotNull(list);
                            localeInfo = (LocaleInfo) list.get(i);
                        }
                    } else {
                        Intrinsics.checkNotNull(list);
                        localeInfo = (LocaleInfo) list.get(i - 1);
                    }
                } else {
                    Intrinsics.checkNotNull(list);
                    localeInfo = (LocaleInfo) list.get(i);
                }
            } else {
                Intrinsics.checkNotNull(list);
                localeInfo = (LocaleInfo) list.get(i);
            }
        } else {
            Intrinsics.checkNotNull(list);
            localeInfo = (LocaleInfo) list.get(i);
        }
        // Only an explicit TRUE in the cache shows actionIcon. A missing key, FALSE or null all
        // hide it.
        if (linkedHashMap.containsKey(localeInfo) && Intrinsics.areEqual(linkedHashMap.get(localeInfo), Boolean.TRUE)) {
            imageCardBinding.actionIcon.setVisibility(0);
        } else {
            imageCardBinding.actionIcon.setVisibility(8);
        }
        String str2 = panel.selectedLang;
        // The check mark compares selectedLang against the locale's full language-script code.
        // "auto" matches no locale row.
        if (str2 == null || !str2.equals(localeInfo.getLanguageScript())) {
            imageCardBinding.icon.setVisibility(8);
        } else {
            imageCardBinding.icon.setVisibility(0);
        }
        textView2.setText(LocalesManager.getDisplayNameByInfo(localeInfo));
        int i6 = panel.mode;
        // The starting size in kilobytes. It is divided by 1000 for display, so 30000 prints as
        // "30.0MB". It drops to 0 when the model is already downloaded, which hides the label.
        int modelSizeKb = 30000;
        // Mode 1 and mode 2 each show the size label only when translateModel is 2. Modes other
        // than 1 and 2 leave textView3 as it was.
        if (i6 != 1) {
            if (i6 == 2) {
                if (panel.translateModel == 2) {
                    String languageScript = localeInfo.getLanguageScript();
                    Intrinsics.checkNotNullParameter(languageScript, "lang");
                    if (panel.translateModel == 2) {
                        BaseApplication currentApp = BaseApplication.currentApp;
                        Intrinsics.checkNotNull(currentApp);
                        // The application must be initialized before OfflineTranslator.INSTANCE is
                        // queried.
                        currentApp.getDelegate();
                        // The script code is reduced to its base language before the download
                        // check. For example, a script variant and its plain language share one
                        // model entry.
                        if (OfflineTranslator.INSTANCE.isLanguageDownloaded(LocalesManager.getBaseLanguage(languageScript))) {
                            modelSizeKb = 0;
                        }
                    } else {
                        modelSizeKb = 0;
                    }
                    if (modelSizeKb > 0) {
                        textView3.setText(String.format("%.1fMB", Arrays.copyOf(new Object[]{Float.valueOf(modelSizeKb / 1000.0f)}, 1)));
                        textView3.setVisibility(0);
                    } else {
                        textView3.setVisibility(8);
                    }
                } else {
                    textView3.setVisibility(8);
                }
            }
        } else {
            // subtitleText shows only when all three conditions hold: OCR mode is active, the
            // locale is in ruZhHantLocales, and the engine is FastLocal.
            if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.OCR && LocaleConstants.ruZhHantLocales.contains(localeInfo.getLanguageScript()) && AppState.ocrEngine.getOcrEngineType() == OcrEngineType.FastLocal) {
                imageCardBinding.subtitleText.setVisibility(0);
            } else {
                imageCardBinding.subtitleText.setVisibility(8);
            }
            if (panel.translateModel == 2) {
                String languageScript2 = localeInfo.getLanguageScript();
                Intrinsics.checkNotNullParameter(languageScript2, "lang");
                "showSourceDownloadInfo, lang:".concat(languageScript2);
                if (panel.translateModel == 2) {
                    BaseApplication currentApp = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(currentApp);
                    currentApp.getDelegate();
                    // Same download-size check as in mode 2, here for the source-language list.
                    if (OfflineTranslator.INSTANCE.isLanguageDownloaded(LocalesManager.getBaseLanguage(languageScript2))) {
                        modelSizeKb = 0;
                    }
                } else {
                    modelSizeKb = 0;
                }
                if (modelSizeKb > 0) {
                    textView3.setText(String.format("%.1fMB", Arrays.copyOf(new Object[]{Float.valueOf(modelSizeKb / 1000.0f)}, 1)));
                    textView3.setVisibility(0);
                } else {
                    textView3.setVisibility(8);
                }
            } else {
                textView3.setVisibility(8);
            }
        }
        // The listener gets the panel, this adapter, the holder and the resolved locale, so a
        // click acts on exactly the locale this row displays.
        view.setOnClickListener(new TranslateClickListener(0, panel, this, translateTask, localeInfo));
    }

    @Override // recycler.LanguageAdapter
    public final ResultHolder onCreateViewHolder(ViewGroup viewGroup) {
        View inflateLayout = CommonUtils.inflateLayout(viewGroup, R.layout.floating_main_right_language_item, viewGroup, false);
        // Each required child is looked up in turn, and i is set to its id before the lookup. When
        // a lookup fails, i still names that view for the exception below.
        int i = R.id.divider;
        if (OcrUtils.findViewByIdRecursive(inflateLayout, R.id.divider) != null) {
            i = R.id.download;
            TextView textView = (TextView) OcrUtils.findViewByIdRecursive(inflateLayout, R.id.download);
            if (textView != null) {
                i = R.id.img_checked;
                ImageView imageView = (ImageView) OcrUtils.findViewByIdRecursive(inflateLayout, R.id.img_checked);
                if (imageView != null) {
                    i = R.id.ocrBeta;
                    TextView textView2 = (TextView) OcrUtils.findViewByIdRecursive(inflateLayout, R.id.ocrBeta);
                    if (textView2 != null) {
                        i = R.id.ocrM;
                        // ocrM, ocrP and ocrTag are only checked for presence and are not passed
                        // to the binding.
                        if (((TextView) OcrUtils.findViewByIdRecursive(inflateLayout, R.id.ocrM)) != null) {
                            i = R.id.ocrP;
                            if (((TextView) OcrUtils.findViewByIdRecursive(inflateLayout, R.id.ocrP)) != null) {
                                i = R.id.ocrTag;
                                if (((LinearLayout) OcrUtils.findViewByIdRecursive(inflateLayout, R.id.ocrTag)) != null) {
                                    i = R.id.recent;
                                    TextView textView3 = (TextView) OcrUtils.findViewByIdRecursive(inflateLayout, R.id.recent);
                                    if (textView3 != null) {
                                        i = R.id.textSpeech;
                                        ImageView imageView2 = (ImageView) OcrUtils.findViewByIdRecursive(inflateLayout, R.id.textSpeech);
                                        if (imageView2 != null) {
                                            i = R.id.txtLanguage;
                                            TextView textView4 = (TextView) OcrUtils.findViewByIdRecursive(inflateLayout, R.id.txtLanguage);
                                            if (textView4 != null) {
                                                return new TranslateTask(new ImageCardBinding((FrameLayout) inflateLayout, textView, imageView, textView2, textView3, imageView2, textView4, 0));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and i holds that view's id. The first
        // missing view aborts row creation.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateLayout.getResources().getResourceName(i)));
    }

    /**
     * Moves the check mark by refreshing the old selected row and then the new one. It then saves
     * the choice and records it in history.
     */
    public final void selectSourceLang(LocaleInfo localeInfo, TranslateTask translateTask) {
        int i;
        String languageScript = localeInfo.getLanguageScript();
        Intrinsics.checkNotNullParameter(languageScript, "lang");
        LanguageSelectWindow panel = this.viewModel;
        RecyclerView recyclerView = panel.recyclerView;
        ArrayList arrayList = panel.filteredLanguages;
        // With no RecyclerView attached, the row refreshes are skipped. selectedLang, however, is
        // set only inside this block, so then only the stored settings change.
        if (recyclerView != null) {
            Iterator it = arrayList.iterator();
            int i2 = 0;
            // A linear search for the old selection in filteredLanguages. A result of -1 means no
            // match, and no row is refreshed.
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                if (Intrinsics.areEqual(((LocaleInfo) it.next()).getLanguageScript(), panel.selectedLang)) {
                    i = i2;
                    break;
                }
                i2++;
            }
            if (i >= 0) {
                LanguageAdapter languageAdapter = (LanguageAdapter) recyclerView.getAdapter();
                if (languageAdapter != null) {
                    languageAdapter.notifyItemChanged(toAdapterPosition(i));
                }
            }
            // Indexes into filteredLanguages are mapped to adapter rows, past the detection row.
            panel.selectedLang = languageScript;
            // Runs after selectedLang changes, so it finds the new row. Picking the language that
            // is already selected refreshes the same row twice.
            Iterator it2 = arrayList.iterator();
            int i3 = 0;
            while (true) {
                if (!it2.hasNext()) {
                    i3 = -1;
                    break;
                } else if (Intrinsics.areEqual(((LocaleInfo) it2.next()).getLanguageScript(), panel.selectedLang)) {
                    break;
                } else {
                    i3++;
                }
            }
            if (i3 >= 0) {
                LanguageAdapter languageAdapter2 = (LanguageAdapter) recyclerView.getAdapter();
                if (languageAdapter2 != null) {
                    languageAdapter2.notifyItemChanged(toAdapterPosition(i3));
                }
            }
        }
        // An unset MMKV instance throws here, after the rows have already been refreshed but
        // before anything is saved.
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        // Saved under "source_lang" and also pushed to SettingsDefaults.sourceLanguage, so both
        // the store and the in-memory setting hold the new code.
        mmkv.putString("source_lang", languageScript);
        SettingsDefaults.sourceLanguage.OooOO0O(languageScript);
        // History is recorded last, with callback tag 5. selectTargetLang uses tag 4.
        LanguageSelectWindow.saveLangHistory(panel, localeInfo.getLanguageScript(), new LanguageCallback(panel, 5));
    }

    /**
     * Converts a filteredLanguages index into an adapter row by undoing the bind shift. For
     * example, with skipCount 3, index 3 becomes row 4 and index 2 stays row 2. With skipCount 0,
     * index 0 becomes row 1.
     */
    private int toAdapterPosition(int index) {
        LanguageSelectWindow panel = this.viewModel;
        String str = panel.searchText;
        if (panel.mode == 1 && panel.translateModel != 2 && (str == null || StringUtils.isBlank(str)) && index >= panel.skipCount) {
            return index + 1;
        }
        return index;
    }

    /**
     * Unlike selectSourceLang, this refreshes no rows. It sets selectedLang, saves it under
     * "target_lang", pushes it to SettingsDefaults.targetLanguage, may speak it, and then records
     * history.
     */
    public final void selectTargetLang(LocaleInfo localeInfo) {
        LanguageSelectWindow panel = this.viewModel;
        panel.selectedLang = localeInfo.getLanguageScript();
        Intrinsics.checkNotNull(panel.selectedLang);
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        String str = panel.selectedLang;
        Intrinsics.checkNotNull(str);
        mmkv.putString("target_lang", str);
        androidx.lifecycle.OooOooO_2 targetLanguage = SettingsDefaults.targetLanguage;
        String str2 = panel.selectedLang;
        Intrinsics.checkNotNull(str2);
        targetLanguage.OooOO0O(str2);
        TranslationSpeechConfig translationSpeechConfig = com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig;
        // The speech configuration must be loaded. A null config throws before any speech decision
        // is made.
        if (translationSpeechConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
            throw null;
        }
        TranslationSpeechPresentMode translationSpeechPresentMode = TranslationSpeechPresentMode.NO;
        // speechOffEverywhere becomes true only when speech is NO for all four modes: area, full, auto and fixed
        // area.
        boolean speechOffEverywhere = false;
        if (translationSpeechConfig.getIxvaVex() == translationSpeechPresentMode) {
            TranslationSpeechConfig translationSpeechConfig2 = com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig;
            if (translationSpeechConfig2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
                throw null;
            }
            if (translationSpeechConfig2.getFullTrans() == translationSpeechPresentMode) {
                TranslationSpeechConfig translationSpeechConfig3 = com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig;
                if (translationSpeechConfig3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
                    throw null;
                }
                if (translationSpeechConfig3.getCyreRel() == translationSpeechPresentMode) {
                    TranslationSpeechConfig translationSpeechConfig4 = com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig;
                    if (translationSpeechConfig4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
                        throw null;
                    }
                    if (translationSpeechConfig4.getFixedIxvaVex() == translationSpeechPresentMode) {
                        speechOffEverywhere = true;
                    }
                }
            }
        }
        // Speak the new target language unless speech is off for every translation mode
        if (!speechOffEverywhere) {
            TtsManager ttsManager = TtsManager.INSTANCE;
            // The support check and the speak call both go through
            // LanguageCheck.getTtsManager(null). speak receives the new locale, an empty string,
            // the current time in milliseconds as a string, 0.0f and 24.
            if (LanguageCheck.getTtsManager(null).isSupportedLocale(null)) {
                TtsManager ttsManager2 = LanguageCheck.getTtsManager(null);
                String str3 = panel.selectedLang;
                Intrinsics.checkNotNull(str3);
                TtsManager.speak(ttsManager2, LocalesManager.toLocale(str3), "", String.valueOf(System.currentTimeMillis()), 0.0f, 24);
            }
        }
        // Runs whether or not anything was spoken. Callback tag 4 separates this path from the
        // source-language one.
        LanguageSelectWindow.saveLangHistory(panel, localeInfo.getLanguageScript(), new LanguageCallback(panel, 4));
    }

    public final void runAfterWifiCheck(Action action) {
        LanguageSelectWindow panel = this.viewModel;
        FloatingWindowService floatingWindowService = panel.floatService;
        // On Wi-Fi the action runs at once, and nothing else happens.
        if (Logger.isWifiConnected(floatingWindowService)) {
            action.invoke();
            return;
        }
        Service context = floatingWindowService.getService();
        String string = floatingWindowService.getBaseContext().getString(R.string.title_warn);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = floatingWindowService.getBaseContext().getString(R.string.tips_download_not_wifi);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Off Wi-Fi, a warning dialog asks before downloading. The action is wrapped in
        // GipUpdateTask as the dialog's second listener, so it runs only if the dialog invokes
        // that listener.
        DialogHelper.showConfirmDialog(context, string, string2, new CancelListener(0), new GipUpdateTask(0, action));
    }
}
