/*
 * Shows a floating list of languages for choosing the source language (mode 1) or the target
 * language (mode 2), narrowed by a search box. The constructor and refreshLanguages build
 * allLanguages from the LocalesManager lists. They filter it by the stored translate_model value
 * and, on the source side, by the OCR state and engine. filterLanguages then copies the matching
 * subset into filteredLanguages, the list the RecyclerView adapter reads. refreshLanguages also
 * queries language-use history on an IO thread and hands the results to LanguageCallback on the
 * main thread, while saveLangHistory queues a chosen language for a background save.
 */
package app.overlay2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.AppDatabase;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.model.TranslationSpeechConfig;
import com.ixbebex.model.TranslationSpeechPresentMode;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.activity.DensityUtils;
import app.activity.Logger;
import app.capture.permission.BaseApplication;
import app.database.dao.DaoQueries;
import app.database.dao.LanguageHistoryListQuery;
import app.database.dao.MmkvHolder;
import app.database.dao.UseLanguageHistoryDao;
import app.database.dao.UseLanguageHistoryDao_Impl;
import app.layout.CyreRelMode;
import app.overlay.FloatingPanel;
import app.overlay.InputWatcher;
import app.remoteconfig.CallbackDispatcher;
import app.remoteconfig.OfflineTranslator;
import app.task4.FloatingWindowController;
import app.task4.FloatingWindowManager;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.translate.CommonManager;
import app.translate.LanguageSupport;
import app.translate.LocalesManager;
import functions.ResultCallback;
import app.capture.ocr.AreaSaveTask;
import com.google.android.gms.internal.mlkit_common.OooO00o_2;
import locale.LocaleInfo;
import app.scheduler.SchedulerProvider;
import observers.ResultObserver;
import io.reactivex.Observable;
import app.rx.Schedulers;
import strings.StringUtils;
import language.LanguageCheck;

/**
 * A window in one of two modes. The mode decides which setting selectedLang is read from, the
 * title shown, and, through pageLimit, the limit passed to the history query.
 */
public final class LanguageSelectWindow extends BaseWindow {
    public final FloatingWindowService floatService;
    /**
     * 1 builds the source list and 2 the target list. Any other value leaves allLanguages,
     * selectedLang, the title and the help icon as they were.
     */
    public int mode;
    public final ProgressBar loadingBar;

    public final String tag = "SelectLangWindow";

    /**
     * Full candidate list for the current mode. It is rebuilt by the constructor and
     * refreshLanguages and is only read by the search.
     */
    public final ArrayList allLanguages = new ArrayList();

    /**
     * This is the same list object the adapter displays, so it is always cleared and refilled in
     * place, never replaced.
     */
    public final ArrayList filteredLanguages = new ArrayList();
    public final RecyclerView recyclerView;
    public String selectedLang;

    public final LanguageListAdapter adapter;

    /**
     * Copied from the MMKV key translate_model, default 1. Value 2 keeps only languages listed in
     * offlineSupportLanguages, 10 keeps those LanguageSupport accepts, and any other value keeps
     * the whole list.
     */
    public int translateModel = 1;

    /**
     * Current query. Null or empty means no filtering.
     */
    public String searchText;
    /**
     * Index below which entries are excluded from search results. With skipCount 3 and a query,
     * entries 0 to 2 never match.
     */
    public int skipCount;

    public final List offlineSupportLanguages;

    public final int pageOffset = 1;
    /**
     * Starts equal to mode and is passed with pageOffset as the arguments of
     * LanguageHistoryListQuery.
     */
    public int pageLimit;

    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap cache = new LinkedHashMap();


    public LanguageSelectWindow(@NonNull FloatingWindowService service, @NonNull FloatingWindowManager floatWindowManager, FloatingPanel floatingPanel, int mode) {
        super(service, floatWindowManager, floatingPanel);
        this.floatService = service;
        this.mode = mode;
        // A source window passes 1 as the query limit and a target window passes 2, and only the
        // latter reaches the LanguageCheck at the end of refreshLanguages.
        pageLimit = mode;

        service.getApplication();
        applyLayoutParams();

        // speech output is off for every translation mode
        TranslationSpeechConfig config = OooO0Oo_2.mTranslationSpeechConfig;
        TranslationSpeechPresentMode off = TranslationSpeechPresentMode.NO;
        if (config.getIxvaVex() == off
                && OooO0Oo_2.mTranslationSpeechConfig.getFullTrans() == off
                && OooO0Oo_2.mTranslationSpeechConfig.getCyreRel() == off
                && OooO0Oo_2.mTranslationSpeechConfig.getFixedIxvaVex() == off) {
            // Called with a null callback, unlike the later check in refreshLanguages, which
            // passes LanguageCallback variant 0.
            LanguageCheck.check(null);
        }

        // add root padding
        View view = rootView;

        View mainWrap = view.findViewById(R.id.mainWrap);
        // Top padding is the status bar height and bottom padding is 10dp converted to pixels.
        mainWrap.setPadding(0, CommonManager.statusBarHeight, 0, DensityUtils.dpToPx(service, 10.0F));

        MMKV mmkv = MmkvHolder.mMMKV;
        // Read before the lists are built, because every branch below filters on it.
        translateModel = mmkv.getInt("translate_model", 1);
        BaseApplication baseApplication = BaseApplication.currentApp;
        baseApplication.getDelegate();
        // Must be assigned before the mode branches, which test membership in it when
        // translateModel is 2.
        offlineSupportLanguages = OfflineTranslator.INSTANCE.getSupportedLanguages();

        view = rootView;
        View backView = view.findViewById(R.id.back);
        backView.setOnClickListener(new OverlayClickListener(this, 0));
        if (mode == 1) {
            ArrayList languages;
            // With the accessibility OCR state the source list always starts from
            // supportLocaleInfos. Otherwise it starts from supportLocaleInfos only for the two
            // Ixbebex engines and from localeList for every other engine.
            if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY) {
                if (translateModel == 2) {
                    languages = new ArrayList();
                    for (Object item : LocalesManager.supportLocaleInfos) {
                        if (offlineSupportLanguages.contains(((LocaleInfo) item).language)) {
                            languages.add(item);
                        }
                    }
                } else if (translateModel == 10) {
                    languages = new ArrayList();
                    for (Object item : LocalesManager.supportLocaleInfos) {
                        if (LanguageSupport.isSourceSupported(((LocaleInfo) item).language)) {
                            languages.add(item);
                        }
                    }
                } else {
                    languages = LocalesManager.supportLocaleInfos;
                }
            } else {
                AppState appState = AppState.ocrEngine;
                ArrayList localeSource;
                if (appState.getOcrEngineType() != OcrEngineType.IxbebexWindowsEdition
                        && appState.getOcrEngineType() != OcrEngineType.IxbebexServer) {
                    localeSource = LocalesManager.localeList;
                } else {
                    localeSource = LocalesManager.supportLocaleInfos;
                }

                // The same translateModel filter as the accessibility branch, applied to whichever
                // list was picked above. Example: with localeList and translateModel 2, an entry
                // stays only if its language appears in offlineSupportLanguages.
                if (translateModel == 2) {
                    languages = new ArrayList();
                    for (Object item : localeSource) {
                        if (offlineSupportLanguages.contains(((LocaleInfo) item).language)) {
                            languages.add(item);
                        }
                    }
                } else if (translateModel == 10) {
                    languages = new ArrayList();
                    for (Object item : localeSource) {
                        if (LanguageSupport.isSourceSupported(((LocaleInfo) item).language)) {
                            languages.add(item);
                        }
                    }
                } else {
                    languages = localeSource;
                }
            }

            // addAll copies the entries, so later clear calls on allLanguages never empty the
            // shared LocalesManager list that languages may point to.
            allLanguages.clear();
            allLanguages.addAll(languages);
            selectedLang = (String) SettingsDefaults.sourceLanguage.getValue();
        } else {
            // The target side has no OCR check, and translateModel 10 uses isTargetSupported
            // instead of isSourceSupported.
            if (mode == 2) {
                ArrayList languages;
                if (translateModel == 2) {
                    languages = new ArrayList();
                    for (Object item : LocalesManager.supportLocaleInfos) {
                        if (offlineSupportLanguages.contains(((LocaleInfo) item).language)) {
                            languages.add(item);
                        }
                    }
                } else if (translateModel == 10) {
                    languages = new ArrayList();
                    for (Object item : LocalesManager.supportLocaleInfos) {
                        if (LanguageSupport.isTargetSupported(((LocaleInfo) item).language)) {
                            languages.add(item);
                        }
                    }
                } else {
                    languages = LocalesManager.supportLocaleInfos;
                }

                allLanguages.clear();
                allLanguages.addAll(languages);
                selectedLang = (String) SettingsDefaults.targetLanguage.getValue();
            }
        }

        // Start unfiltered, since searchText is still null at this point.
        filteredLanguages.clear();
        filteredLanguages.addAll(allLanguages);

        // Size for the progress bar: 120dp wide and 20dp high, converted to pixels.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DensityUtils.dpToPx(floatService, 120.0F), DensityUtils.dpToPx(floatService, 20.0F));


        loadingBar = new ProgressBar(floatService, null, R.style.mProgressBarStyle);
        loadingBar.setMax(100);
        loadingBar.setProgressDrawable(floatService.getDrawable(R.drawable.main_pb_bg));
        view = rootView;
        ((ViewGroup) view.findViewById(R.id.fl_right_container)).addView(loadingBar, lp);
        // 8 is View.GONE, so the bar is added hidden; refreshLanguages hides it again on every
        // call.
        loadingBar.setVisibility(8);

        view = rootView;
        recyclerView = view.findViewById(R.id.recyclerView);
        // Orientation 1 is vertical, with no reversed layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(floatService, 1, false));
        // The adapter receives filteredLanguages itself, which is why every later update mutates
        // that list and then notifies the adapter.
        adapter = new LanguageListAdapter(this, filteredLanguages);
        recyclerView.setAdapter(adapter);

        view = rootView;
        TextView searchEdit = view.findViewById(R.id.search);
        searchEdit.addTextChangedListener(new InputWatcher(this, 1));
        view = rootView;
        view.findViewById(R.id.closeSearch).setOnClickListener(new OverlayClickListener(this, 1));
        view = rootView;
        view.findViewById(R.id.help).setOnClickListener(new OverlayClickListener(this, 2));

        // Runs the full refresh once. It sets the title and help icon, rebuilds the lists a second
        // time and starts the history query.
        refreshLanguages();

    }

    /**
     * Logs the language, then queues AreaSaveTask with the callback, window and language on the IO
     * executor. The method returns before that task runs.
     */
    public static final void saveLangHistory(LanguageSelectWindow windowContext, String lang, ResultCallback callback) {
        Logger.debug(windowContext.tag, OooO00o_2.OooO("saveLangHistory lang:", lang));
        Schedulers.io.execute(new AreaSaveTask(callback, windowContext, lang, 24));
    }

    /**
     * Rebuilds filteredLanguages from allLanguages using searchText. It does not notify the
     * adapter, so callers must do that, as refreshLanguages does.
     */
    public final void filterLanguages() {

        String inputStr = searchText;
        ArrayList all = allLanguages;
        ArrayList filtered = filteredLanguages;
        // A null or empty query skips the loop and restores the whole list, so entries below
        // skipCount reappear once the query is cleared.
        if (inputStr != null && inputStr.length() != 0) {
            ArrayList matches = new ArrayList();
            int size = all.size();
            for (int index = 0; index < size; index++) {
                Object element = all.get(index);
                LocaleInfo info = (LocaleInfo) element;
                boolean matched;
                // entries before skipCount are left out of search results
                if (index < skipCount) {
                    matched = false;
                } else {
                    String langName = LocalesManager.getDisplayNameByInfo(info);
                    String langCode = info.getFullCode();

                    // A match on either the full code or the display name keeps the entry, and a
                    // null display name leaves only the code test. Example: query "ja" keeps an
                    // entry whose code or name contains "ja" and drops one containing neither.
                    if (StringUtils.contains(langCode, String.valueOf(searchText), true)
                            || langName != null && StringUtils.contains(langName, String.valueOf(searchText), true)) {
                        matched = true;
                        info.getFullCode();
                    } else {
                        matched = false;
                        info.getFullCode();
                    }
                }

                if (matched) {
                    matches.add(element);
                }
            }

            // Matches are collected first and swapped in at the end, so filtered is not cleared
            // until the loop has finished.
            filtered.clear();
            filtered.addAll(matches);
            return;
        }

        filtered.clear();
        filtered.addAll(all);
    }

    @Override
    public final ViewGroup createRootView(@NonNull FloatingWindowService service) {
        return (LinearLayout) LayoutInflater.from(service).inflate(R.layout.floating_main_right_language_list, null);
    }

    /**
     * Order: empty filteredLanguages, null searchText, blank the search box, hide the close button
     * if present, then send message 4 through the service's controller. Only the close button is
     * null-checked; the search field is assumed present.
     */
    public final void clearSearch() {
        filteredLanguages.clear();
        searchText = null;

        View v = rootView;

        EditText searchEdit = (EditText) v.findViewById(R.id.search);
        searchEdit.setText("");

        View clearSearchButton = v.findViewById(R.id.closeSearch);
        if (clearSearchButton != null) {
            clearSearchButton.setVisibility(View.GONE);
        }

        FloatingWindowController fwc = floatService.controller;
        fwc.sendArg1Message(4, null);
    }

    /**
     * Re-reads translate_model so a value changed since the last call takes effect. It then sets
     * the title and help icon for the mode, rebuilds allLanguages, reapplies the current query,
     * redraws, scrolls to the top and subscribes to the history query.
     */
    public final void refreshLanguages() {

        ProgressBar pb = loadingBar;
        if (pb != null) {
            pb.setVisibility(8);
        }

        MMKV mmkv = MmkvHolder.mMMKV;
        translateModel = mmkv.getInt("translate_model", 1);

        View v;
        if (mode == 1) {
            v = rootView;
            ((ImageView) v.findViewById(R.id.help)).setVisibility(8);
            v = rootView;
            ((TextView) v.findViewById(R.id.title)).setText(R.string.label_choose_src_lang);

            ArrayList languages;
            if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY) {
                if (translateModel == 2) {
                    languages = new ArrayList();
                    for (Object item : LocalesManager.supportLocaleInfos) {
                        if (offlineSupportLanguages.contains(((LocaleInfo) item).language)) {
                            languages.add(item);
                        }
                    }
                } else if (translateModel == 10) {
                    languages = new ArrayList();
                    for (Object item : LocalesManager.supportLocaleInfos) {
                        if (LanguageSupport.isSourceSupported(((LocaleInfo) item).language)) {
                            languages.add(item);
                        }
                    }
                } else {
                    languages = LocalesManager.supportLocaleInfos;
                }
            } else {
                AppState appState = AppState.ocrEngine;
                // Same engine check as the constructor: the two Ixbebex engines read
                // supportLocaleInfos and every other engine reads localeList.
                languages = appState.getOcrEngineType() != OcrEngineType.IxbebexWindowsEdition
                        && appState.getOcrEngineType() != OcrEngineType.IxbebexServer
                        ? LocalesManager.localeList
                        : LocalesManager.supportLocaleInfos;

                ArrayList supported;
                if (translateModel == 2) {
                    supported = new ArrayList();
                    for (Object item : languages) {
                        if (offlineSupportLanguages.contains(((LocaleInfo) item).language)) {
                            supported.add(item);
                        }
                    }
                    // Only the filtered copy replaces languages, and the shared list itself is
                    // left untouched.
                    languages = supported;
                } else if (translateModel == 10) {
                    supported = new ArrayList();
                    for (Object item : languages) {
                        if (LanguageSupport.isSourceSupported(((LocaleInfo) item).language)) {
                            supported.add(item);
                        }
                    }
                    languages = supported;
                }
            }

            allLanguages.clear();
            allLanguages.addAll(languages);
            selectedLang = (String) SettingsDefaults.sourceLanguage.getValue();
        } else if (mode == 2) {
            v = rootView;
            ((ImageView) v.findViewById(R.id.help)).setVisibility(0);
            v = rootView;
            ((TextView) v.findViewById(R.id.title)).setText(R.string.label_choose_target_lang);

            ArrayList languages;
            if (translateModel == 2) {
                languages = new ArrayList();
                for (Object item : LocalesManager.supportLocaleInfos) {
                    if (offlineSupportLanguages.contains(((LocaleInfo) item).language)) {
                        languages.add(item);
                    }
                }
            } else if (translateModel == 10) {
                languages = new ArrayList();
                for (Object item : LocalesManager.supportLocaleInfos) {
                    if (LanguageSupport.isTargetSupported(((LocaleInfo) item).language)) {
                        languages.add(item);
                    }
                }
            } else {
                languages = LocalesManager.supportLocaleInfos;
            }

            allLanguages.clear();
            allLanguages.addAll(languages);
            selectedLang = (String) SettingsDefaults.targetLanguage.getValue();
        }

        // Reset to the full list, then filterLanguages narrows it by any query still held in
        // searchText, so a refresh keeps the user's search.
        filteredLanguages.clear();
        filteredLanguages.addAll(allLanguages);
        filterLanguages();

        RecyclerView list = recyclerView;
        if (list != null) {
            RecyclerView.Adapter listAdapter = list.getAdapter();
            if (listAdapter != null) {
                // Needed because the adapter's list was changed in place.
                listAdapter.notifyDataSetChanged();
            }
        }

        list = recyclerView;
        if (list != null) {
            list.scrollToPosition(0);
        }

        AppDatabase instance = AppDatabase.getInstance();


        // With no database instance or DAO, the history query is skipped and only the language
        // list is shown.
        if (instance != null) {
            UseLanguageHistoryDao dao = instance.getGalriMexItemDao();
            if (dao != null) {

                // The cast requires the DAO returned by getGalriMexItemDao to be
                // UseLanguageHistoryDao_Impl, whose __db backs the observed query.
                Observable observable = DaoQueries.observe(((UseLanguageHistoryDao_Impl) dao).__db,
                        new LanguageHistoryListQuery(pageOffset, pageLimit));
                // The query runs on the IO scheduler, and results are delivered on the main
                // scheduler, where callbacks may update views.
                Observable scheduled = observable.subscribeOn(Schedulers.io).observeOn(SchedulerProvider.main());
                LanguageCallback successCallback = new LanguageCallback(this, 1);
                CallbackDispatcher success = new CallbackDispatcher(successCallback, 22);
                LanguageCallback errorCallback = new LanguageCallback(this, 2);
                CallbackDispatcher error = new CallbackDispatcher(errorCallback, 23);
                // LanguageCallback variant 1 receives results and variant 2 receives errors, each
                // wrapped in a CallbackDispatcher with its own code.
                scheduled.subscribe(new ResultObserver(success, error));
            }
        }

        // Because pageLimit starts equal to mode, this runs for target windows (mode 2) unless
        // pageLimit has been reassigned.
        if (pageLimit == 2) {
            LanguageCallback callback = new LanguageCallback(this, 0);
            LanguageCheck.check(callback);
        }

    }
}
