/*
 * Turns a list of LocaleInfo entries into RecyclerView rows for a language picker, reading the
 * search text, the stored selection, cached flags and modes from the owning LanguageListActivity.
 * When auto-detection is enabled and the search is blank, one extra row sits at
 * firstSelectableIndex, and getItemCount, onBindViewHolder and toAdapterPosition all apply that
 * same shift. selectSource and selectTarget check a chosen locale, call updateSelection to refresh
 * the old and new selected rows, store the code in MMKV and a settings holder, and then hand a
 * task to Schedulers.ioExecutor.
 */
package app.language.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.OooOooO_2;

import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.model.TranslationSpeechConfig;
import com.ixbebex.model.TranslationSpeechPresentMode;
import com.ixbebex.ui.language.LanguageListActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import adapter.LanguageAdapter;
import adapter.ResultHolder;

import app.helper.CommonUtils;

import app.capture.permission.BaseApplication;

import app.activity.Logger;

import app.remoteconfig.OfflineTranslator;

import app.locale.LocaleConstants;

import app.database.dao.MmkvHolder;

import app.binding.ImageCardBinding;

import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;

import app.overlay2.GipUpdateTask;
import app.overlay2.TranslateClickListener;

import locale.LocaleInfo;

import app.translate.AppState;
import app.translate.LanguageSupport;
import app.translate.LocalesManager;

import app.task5.TaskDispatcher;

import app.layout.CyreRelMode;

import app.dialog.DialogHelper;
import app.dialog.ToastRunnable;

import speech.TtsManager;

import app.ocr.util.OcrUtils;

import app.rx.Schedulers;

import functions.Action;

import strings.StringUtils;

import app.callback.CancelListener;

import language.LanguageCheck;

public final class LanguageListAdapter extends LanguageAdapter {
    /**
     * When true and the activity's search text is blank, an auto-detection row is added; every
     * position calculation checks both conditions together.
     */
    public final boolean autoEnabled;
    public final LanguageListActivity activity;
    /**
     * Raw list of row locales; each element is cast to LocaleInfo when a row is bound.
     */
    public final List langList;

    public LanguageListAdapter(LanguageListActivity activity, boolean autoEnabled, ArrayList langList) {
        this.activity = activity;
        this.autoEnabled = autoEnabled;
        this.langList = langList;
    }

    @Override
    public final int getItemCount() {
        List langList = this.langList;
        // This condition must match the ones in onBindViewHolder and toAdapterPosition, or
        // positions would point past the list or skip a locale.
        if (this.autoEnabled) {
            String query = this.activity.searchQuery;
            if (query == null || StringUtils.isBlank(query)) {
                // Extra row for automatic language detection
                return langList.size() + 1;
            }
        }
        return langList.size();
    }

    /**
     * Each required view is looked up in turn, and id is set to the next ID before its lookup, so
     * on failure id names the view that was missing.
     */
    @Override
    public final ResultHolder onCreateViewHolder(ViewGroup parent) {
        View root = CommonUtils.inflateLayout(parent, R.layout.item_language_list, parent, false);
        int id = R.id.divider;
        View findViewByIdRecursive = OcrUtils.findViewByIdRecursive(root, R.id.divider);
        if (findViewByIdRecursive != null) {
            id = R.id.download;
            TextView textView = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.download);
            if (textView != null) {
                id = R.id.img_checked;
                ImageView imageView = (ImageView) OcrUtils.findViewByIdRecursive(root, R.id.img_checked);
                if (imageView != null) {
                    id = R.id.ocrBeta;
                    TextView textView2 = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.ocrBeta);
                    if (textView2 != null) {
                        id = R.id.ocrM;
                        TextView textView3 = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.ocrM);
                        if (textView3 != null) {
                            id = R.id.ocrP;
                            TextView textView4 = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.ocrP);
                            if (textView4 != null) {
                                id = R.id.recent;
                                TextView textView5 = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.recent);
                                if (textView5 != null) {
                                    id = R.id.textSpeech;
                                    ImageView imageView2 = (ImageView) OcrUtils.findViewByIdRecursive(root, R.id.textSpeech);
                                    if (imageView2 != null) {
                                        id = R.id.txtLanguage;
                                        TextView textView6 = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.txtLanguage);
                                        if (textView6 != null) {
                                            // The divider is only checked for presence; the
                                            // binding receives the remaining views and the root
                                            // cast to FrameLayout.
                                            ImageCardBinding binding = new ImageCardBinding((FrameLayout) root, textView, imageView, textView2, textView5, imageView2, textView6, 1);
                                            return new LanguageViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout with every view except ocrM stops at that lookup and reports
        // ocrM's resource name in the exception.
        String str = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void onBindViewHolder(ResultHolder resultHolder, int position) {
        LocaleInfo ci;
        LanguageViewHolder holder = (LanguageViewHolder) resultHolder;

        View itemView = holder.itemView;
        ImageCardBinding binding = holder.binding;
        View footerText = binding.footerText;
        TextView actionText = binding.actionText;
        ImageView icon = binding.icon;
        TextView titleText = binding.titleText;
        View subtitleText = binding.subtitleText;
        ImageView actionIcon = binding.actionIcon;
        // Rows are recycled, so these three views are hidden before each bind and shown again only
        // by the branches below.
        footerText.setVisibility(View.GONE);
        subtitleText.setVisibility(View.GONE);
        actionIcon.setVisibility(View.GONE);
        LanguageListActivity activity = this.activity;
        List langList = this.langList;
        if (this.autoEnabled) {
            String currentQuery = activity.searchQuery;
            if (currentQuery == null || StringUtils.isBlank(currentQuery)) {
                // The auto row shows a label that does not depend on any locale, is marked when
                // the stored selection is the literal "auto", and returns before any list lookup.
                if (position == activity.firstSelectableIndex) {
                    String selected = activity.defaultSearchQuery;
                    if (selected != null && selected.equals("auto")) {
                        icon.setVisibility(View.VISIBLE);
                    } else {
                        icon.setVisibility(View.GONE);
                    }

                    // Selection modes 2 and 3 always get the plain label; any other mode lets the
                    // OCR engine type choose between the two labels.
                    int selectionMode = activity.getSelectionMode();
                    if (selectionMode != 2 && selectionMode != 3) {
                        AppState instance = AppState.ocrEngine;
                        if (instance.getOcrEngineType() != OcrEngineType.IxbebexWindowsEdition && instance.getOcrEngineType() != OcrEngineType.IxbebexServer) {
                            actionText.setText(R.string.label_lang_id_auto_latin);
                        } else {
                            actionText.setText(R.string.label_lang_id);
                        }
                    } else {
                        actionText.setText(R.string.label_lang_id);
                    }
                    titleText.setVisibility(View.GONE);
                    // Setting a new listener replaces whatever the recycled view held from a
                    // previous row.
                    itemView.setOnClickListener(new LanguageClickListener(activity, 2));
                    return;
                }
            }
        }

        String query = activity.searchQuery;
        LinkedHashMap keyedCache = activity.keyedCache;
        // With a blank search, rows before firstSelectableIndex show footerText; for example,
        // firstSelectableIndex 3 marks positions 0, 1 and 2.
        if (query == null || StringUtils.isBlank(query)) {
            int cacheEntries = activity.firstSelectableIndex;
            if (cacheEntries > 0 && position < cacheEntries) {
                binding.footerText.setVisibility(View.VISIBLE);
            }
        }

        // Rows after the auto-detect row are shifted by one
        if (this.autoEnabled) {
            String searchQuery = activity.searchQuery;
            if (searchQuery == null || StringUtils.isBlank(searchQuery)) {
                // Example with firstSelectableIndex 3: positions 0 to 2 read langList 0 to 2,
                // position 3 is the auto row handled above, and position 4 reads langList 3. With
                // index 0 the auto row is position 0, so every later position p reads p - 1.
                int index = activity.firstSelectableIndex;
                if (index > 0) {
                    if (position > index) {
                        ci = (LocaleInfo) langList.get(position - 1);
                    } else {
                        ci = (LocaleInfo) langList.get(position);
                    }
                } else {
                    ci = (LocaleInfo) langList.get(position - 1);
                }
            } else {
                ci = (LocaleInfo) langList.get(position);
            }
        } else {
            ci = (LocaleInfo) langList.get(position);
        }

        // keyedCache maps a locale to a flag; actionIcon shows only for an explicit Boolean.TRUE,
        // so a missing key or a false value hides it.
        if (keyedCache.containsKey(ci) && Objects.equals(keyedCache.get(ci), Boolean.TRUE)) {
            actionIcon.setVisibility(View.VISIBLE);
        } else {
            actionIcon.setVisibility(View.GONE);
        }

        String selectedLang = activity.defaultSearchQuery;
        // Marks the row whose language script equals the stored selection; a null selection marks
        // no row.
        if (selectedLang != null && selectedLang.equals(ci.getLanguageScript())) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

        actionText.setText(LocalesManager.getDisplayNameByInfo(ci));
        // Only kinds 1 and 2 change the size and subtitle views; any other kind leaves titleText
        // as the recycled view had it.
        int i = activity.getLanguageKind();
        // Offline model size in KB, shown until the model is downloaded
        int modelSize = 30000;
        if (i != 1) {
            if (i == 2) {
                // The size label appears only when translateModel is 2 and no offline model is
                // downloaded for the locale's base language; a downloaded model sets modelSize to
                // 0, which hides it.
                if (activity.translateModel == 2) {
                    String lang = ci.getLanguageScript();
                    if (activity.translateModel == 2) {
                        BaseApplication application = BaseApplication.instance;
                        application.getDelegate();
                        if (OfflineTranslator.INSTANCE.isLanguageDownloaded(LocalesManager.getBaseLanguage(lang))) {
                            modelSize = 0;
                        }
                    } else {
                        modelSize = 0;
                    }

                    if (modelSize > 0) {
                        // 30000 / 1000.0f formats as "30.0MB"; the lint suppression covers
                        // String.format using the default locale.
                        @SuppressLint("DefaultLocale") String sizeText = String.format("%.1fMB", modelSize / 1000.0f);
                        titleText.setText(sizeText);
                        titleText.setVisibility(View.VISIBLE);
                    } else {
                        titleText.setVisibility(View.GONE);
                    }
                } else {
                    titleText.setVisibility(View.GONE);
                }
            }
        } else {
            // The subtitle appears only when the selection mode is 1 or 2, the OCR state is OCR,
            // the script is in ruZhHantLocales and the engine is FastLocal.
            if ((activity.getSelectionMode() == 1 || activity.getSelectionMode() == 2) && FlowDefaults.ocrEngineState.getValue() == CyreRelMode.OCR && LocaleConstants.ruZhHantLocales.contains(ci.getLanguageScript()) && AppState.ocrEngine.getOcrEngineType() == OcrEngineType.FastLocal) {
                subtitleText.setVisibility(View.VISIBLE);
            } else {
                subtitleText.setVisibility(View.GONE);
            }

            if (activity.translateModel == 2) {
                String lang = ci.getLanguageScript();
                if (activity.translateModel == 2) {
                    BaseApplication application = BaseApplication.instance;
                    application.getDelegate();
                    if (OfflineTranslator.INSTANCE.isLanguageDownloaded(LocalesManager.getBaseLanguage(lang))) {
                        modelSize = 0;
                    }
                } else {
                    modelSize = 0;
                }

                if (modelSize > 0) {
                    @SuppressLint("DefaultLocale") String sizeText = String.format("%.1fMB", modelSize / 1000.0f);
                    titleText.setText(sizeText);
                    titleText.setVisibility(View.VISIBLE);
                } else {
                    titleText.setVisibility(View.GONE);
                }
            } else {
                titleText.setVisibility(View.GONE);
            }
        }

        // The listener captures this adapter, the holder and the bound locale, so a click acts on
        // the LocaleInfo the row currently shows.
        itemView.setOnClickListener(new TranslateClickListener(1, activity, this, holder, ci));
    }

    /**
     * Two checks can reject the locale with a toast and no state change: the FastLocal engine with
     * a script in ukBeLocales, compared in lowercase, or translate_model 10 when LanguageSupport
     * rejects the source. Toasts are posted to the main looper, so they reach the UI thread
     * whichever thread calls this.
     */
    public final void selectSource(LocaleInfo ci, LanguageViewHolder holder) {
        LanguageListActivity context = this.activity;
        context.getBinding();
        context.getBinding();

        MMKV mmkv = MmkvHolder.mMMKV;
        // translate_model defaults to 1 when unset; only the value 10 triggers the source support
        // check.
        int model = mmkv.getInt("translate_model", 1);

        String lang;
        if (AppState.ocrEngine.getOcrEngineType() == OcrEngineType.FastLocal) {
            List localList = LocaleConstants.ukBeLocales;
            lang = ci.getLanguageScript().toLowerCase(Locale.ROOT);
            if (localList.contains(lang)) {
                List allList = LocalesManager.allLocales;
                String info2 = context.getString(R.string.local_fast_ocr_src_not_support, LocalesManager.getDisplayNameForUi(ci.getLanguageScript()));
                (new Handler(Looper.getMainLooper())).post(new ToastRunnable(context, info2, false, 1));
                return;
            }
        }

        boolean supported;
        if (model == 10) {
            supported = LanguageSupport.isSourceSupported(ci.getLanguageScript());
        } else {
            supported = true;
        }

        if (!supported) {
            List allLocales = LocalesManager.allLocales;
            String message = context.getString(R.string.label_deepl_src_not_support, LocalesManager.getDisplayNameForUi(ci.getLanguageScript()));
            (new Handler(Looper.getMainLooper())).post(new ToastRunnable(context, message, false, 1));
        } else {
            lang = ci.getLanguageScript();
            "selectSource:".concat(lang);
            // updateSelection must come first, because the writes below read
            // activity.defaultSearchQuery, which it sets to lang.
            this.updateSelection(lang);
            int mode = context.getSelectionMode();
            String languageCode;
            String item;
            // The selection mode chooses the MMKV key and settings holder: mode 2 writes
            // source_photo_lang, mode 3 writes source_trans_gpt_lang, and any other mode writes
            // source_lang.
            if (mode != 2) {
                if (mode != 3) {
                    item = context.defaultSearchQuery;
                    mmkv = MmkvHolder.mMMKV;
                    mmkv.putString("source_lang", item);
                    SettingsDefaults.sourceLanguage.OooOO0O(context.defaultSearchQuery);
                } else {
                    item = context.defaultSearchQuery;
                    mmkv = MmkvHolder.mMMKV;
                    mmkv.putString("source_trans_gpt_lang", item);
                    SettingsDefaults.speechLanguage.OooOO0O(context.defaultSearchQuery);
                }
            } else {
                item = context.defaultSearchQuery;
                mmkv = MmkvHolder.mMMKV;
                mmkv.putString("source_photo_lang", item);
                SettingsDefaults.uiLanguage.OooOO0O(context.defaultSearchQuery);
            }

            languageCode = ci.getLanguageScript();
            // Handler kind 6 and the language code go into a TaskDispatcher that runs on
            // Schedulers.ioExecutor, not inline in this method.
            LanguageDataHandler dataHandler = new LanguageDataHandler(context, 6);
            TaskDispatcher worker = new TaskDispatcher(dataHandler, context, languageCode);
            Schedulers.ioExecutor.execute(worker);
        }
    }

    /**
     * Moves the selection to lang and asks the RecyclerView to rebind both the old and the new
     * selected row. The first search must run before defaultSearchQuery is overwritten, since it
     * finds the old row by that value. A language absent from filteredLanguages (index -1) sends
     * no notification, and if lang equals the old value the same row is notified twice.
     */
    public final void updateSelection(String lang) {
        LanguageListActivity activity = this.activity;
        activity.getBinding();
        activity.getBinding();

        // Refresh the row of the previously selected language
        ArrayList languages = activity.filteredLanguages;
        int size = languages.size();
        int previousIndex = -1;
        // Only the first match in filteredLanguages is refreshed. These filteredLanguages indices
        // are mapped to adapter positions, shifted by the auto row, before notifyItemChanged.
        for (int i = 0; i < size; i++) {
            if (Objects.equals(((LocaleInfo) languages.get(i)).getLanguageScript(), activity.defaultSearchQuery)) {
                previousIndex = i;
                break;
            }
        }

        if (previousIndex >= 0) {
            // The adapter is read back from rv1 and skipped when null, for example when no adapter
            // is attached.
            LanguageAdapter adapter = (LanguageAdapter) activity.getBinding().rv1.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(toAdapterPosition(previousIndex));
            }
        }

        activity.defaultSearchQuery = lang;

        // Refresh the row of the newly selected language
        languages = activity.filteredLanguages;
        size = languages.size();
        int newIndex = -1;
        for (int i = 0; i < size; i++) {
            if (Objects.equals(((LocaleInfo) languages.get(i)).getLanguageScript(), activity.defaultSearchQuery)) {
                newIndex = i;
                break;
            }
        }

        if (newIndex >= 0) {
            LanguageAdapter adapter = (LanguageAdapter) activity.getBinding().rv1.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(toAdapterPosition(newIndex));
            }
        }
    }

    /**
     * Reverses the shift in onBindViewHolder: with firstSelectableIndex 3, index 2 stays 2 and
     * index 3 becomes 4, which skips the auto row.
     */
    private int toAdapterPosition(int index) {
        if (this.autoEnabled) {
            String query = this.activity.searchQuery;
            if ((query == null || StringUtils.isBlank(query)) && index >= this.activity.firstSelectableIndex) {
                return index + 1;
            }
        }
        return index;
    }

    /**
     * When Logger.isWifiConnected is true the action runs at once; otherwise a warning dialog is
     * shown, and the action, wrapped in GipUpdateTask, is passed as the dialog's confirm listener
     * instead of running here.
     */
    public final void runIfWifi(Action action) {
        Context context = this.activity;
        if (Logger.isWifiConnected(context)) {
            action.invoke();
        } else {
            String title = context.getString(R.string.title_warn);
            String message = context.getString(R.string.tips_download_not_wifi);
            DialogHelper.showCancelSureDialog(context, title, message, new CancelListener(0), new GipUpdateTask(3, action));
        }
    }

    /**
     * Under translate_model 10, an unsupported target only posts a toast and returns. Otherwise
     * the method updates the selection, stores it under target_lang and in
     * SettingsDefaults.targetLanguage, may prepare speech, and starts a kind 7 background task
     * with the language code.
     */
    public final void selectTarget(LocaleInfo localeInfo) {
        MMKV mmkv = MmkvHolder.mMMKV;
        int model = mmkv.getInt("translate_model", 1);
        LanguageListActivity context = this.activity;

        if (model == 10) {
            if (!LanguageSupport.isTargetSupported(localeInfo.getLanguageScript())) {
                List allLocales = LocalesManager.allLocales;
                String message = context.getString(R.string.label_deepl_target_not_support, LocalesManager.getDisplayNameForUi(localeInfo.getLanguageScript()));
                (new Handler(Looper.getMainLooper())).post(new ToastRunnable(context, message, false, 1));
                return;
            }
        }

        String itemCode = localeInfo.getLanguageScript();
        // This must come before the reads of defaultSearchQuery below, because it sets that field
        // to itemCode.
        this.updateSelection(itemCode);
        String item = context.defaultSearchQuery;
        MMKV mmkv2 = MmkvHolder.mMMKV;
        mmkv2.putString("target_lang", item);
        OooOooO_2 targetLanguage = SettingsDefaults.targetLanguage;
        String target = context.defaultSearchQuery;
        targetLanguage.OooOO0O(target);

        TranslationSpeechPresentMode noMode = TranslationSpeechPresentMode.NO;
        // Prepare speech for the new target unless every speech mode is off
        if (com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig.getIxvaVex() != noMode
                || com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig.getFullTrans() != noMode
                || com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig.getCyreRel() != noMode
                || com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig.getFixedIxvaVex() != noMode) {
            TtsManager mgrtts = TtsManager.instance;
            if (LanguageCheck.getTtsManager(null).isSupportedLocale(null)) {
                TtsManager mgr = LanguageCheck.getTtsManager(null);
                itemCode = context.defaultSearchQuery;
                String utteranceId = String.valueOf(System.currentTimeMillis());
                // An empty utterance is spoken in the new target's locale, with the current time
                // in milliseconds as its ID, so separate calls get distinct IDs.
                TtsManager.speak(mgr, LocalesManager.toLocale(itemCode), "", utteranceId, 0.0f, 24);
            }
        }

        String languageCode = localeInfo.getLanguageScript();
        LanguageDataHandler dataHandler = new LanguageDataHandler(context, 7);
        TaskDispatcher workerThread = new TaskDispatcher(dataHandler, context, languageCode);
        Schedulers.ioExecutor.execute(workerThread);
    }
}
