/*
 * Shows a searchable list of languages for choosing a source or target language, building it in
 * onCreate from the launch extras, the stored translate_model setting and, for source lists, the
 * active OCR engine. languageItems holds the full list and filteredLanguages the shown subset. The
 * adapter is given filteredLanguages itself, and filterLanguages refills that same instance from
 * languageItems using searchQuery. A language-history query on the app database is observed while
 * the screen is open, and the subscription is disposed in both finish and onDestroy.
 */
package com.ixbebex.ui.language;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;
import com.ixbebex.db.AppDatabase;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.model.TranslationSpeechConfig;
import com.ixbebex.model.TranslationSpeechPresentMode;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;

import app.activity.BackgroundExecutors;
import app.activity.DensityUtils;
import app.capture.permission.BaseApplication;
import app.database.dao.LanguageHistoryListQuery;
import app.database.dao.MmkvHolder;
import app.database.dao.DaoQueries;
import app.database.dao.UseLanguageHistoryDao;
import app.database.dao.UseLanguageHistoryDao_Impl;
import app.binding.ImageListBinding;
import app.dialog.BindingActivity;
import app.layout.CyreRelMode;
import app.language.adapter.LanguageClickListener;
import app.language.adapter.LanguageDataHandler;
import app.language.adapter.LanguageExtrasProvider;
import app.language.adapter.LanguageListAdapter;
import app.ocr.util.OcrUtils;
import app.overlay.InputWatcher;
import app.remoteconfig.OfflineTranslator;
import app.task4.FlowDefaults;
import app.translate.AppState;
import app.translate.LanguageSupport;
import app.translate.LocalesManager;
import account.coins.ActionDispatcher;
import app.grpc.CoinHelpLlmBinding;
import locale.LocaleInfo;
import speech.TtsManager;
import androidx.viewbinding.ViewBinding;
import language.LanguageCheck;
import io.reactivex.Observable;
import app.scheduler.SchedulerProvider;
import observers.ResultObserver;
import app.rx.Schedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import collections.ListUtils;
import checks.NullChecks;
import strings.StringUtils;
import lazy.Lazy;

/**
 * Keeps the full and filtered lists as final fields so the list instance handed to the adapter in
 * onCreate stays the one that filterLanguages later refills in place.
 */
public final class LanguageListActivity extends BindingActivity {
   public static final int $stable = 0;
   public static final int DEFAULT_FLAG = 0;
   /**
    * Assigned at the end of onCreate and left null when the database or its DAO is unavailable,
    * which is why both disposal sites check it first.
    */
   public ResultObserver disposable;
   public String defaultSearchQuery;
   /**
    * Current search text; null or empty makes filterLanguages show every item in languageItems.
    */
   public String searchQuery;
   /**
    * Loaded from the offline translator in selection mode 2 and in the default branch; mode 3
    * never sets it and never reads it, and every offline filter checks it before use.
    */
   public List offlineLanguages;
   /**
    * Positions below this index never match a non-empty search; at its initial 0 every item can
    * match.
    */
   public int firstSelectableIndex;
   public ProgressBar progressBar;
   public LanguageListAdapter adapter;
   public final String tag = "LanguageListActivity";
   public final ArrayList languageItems = new ArrayList<>();
   public final ArrayList filteredLanguages = new ArrayList<>();
   /**
    * Overwritten in onCreate: 2 keeps only offline-supported languages, 10 keeps only those
    * LanguageSupport accepts, and any other value leaves the chosen table unfiltered.
    */
   public int translateModel = 1;
   public final ReentrantLock lock = new ReentrantLock();
   public final LinkedHashMap keyedCache = new LinkedHashMap<>();
   /**
    * The four Lazy values read their launch extras on first getValue, not at construction.
    */
   public final Lazy selectionModeLazy;
   public final Lazy multiSelectLazy;
   public final Lazy languageKindLazy;
   public final Lazy defaultQueryLazy;

   public LanguageListActivity() {
      super();
      // each provider index selects which launch extra it reads
      LanguageExtrasProvider selectionModeInit = new LanguageExtrasProvider(this, 0);
      selectionModeLazy = new Lazy(selectionModeInit);
      LanguageExtrasProvider multiSelectInit = new LanguageExtrasProvider(this, 1);
      multiSelectLazy = new Lazy(multiSelectInit);
      LanguageExtrasProvider languageKindInit = new LanguageExtrasProvider(this, 2);
      languageKindLazy = new Lazy(languageKindInit);
      LanguageExtrasProvider defaultQueryInit = new LanguageExtrasProvider(this, 3);
      defaultQueryLazy = new Lazy(defaultQueryInit);
   }

   /**
    * Unboxes the lazily read mode: 2 and 3 pick their own branches in onCreate, every other value
    * takes the default branch, and 1 together with kind 2 also starts the language check.
    */
   public final int getSelectionMode() {
      return ((Number)this.selectionModeLazy.getValue()).intValue();
   }

   @Override
   public final ViewBinding createBinding() {
      // Inflated with no parent; the root is cast to LinearLayout and only becomes the content
      // view once all four required views are found.
      View view = this.getLayoutInflater().inflate(R.layout.activity_language_list, null, false);
      // missingId always holds the ID being checked, so the exception names the first absent view;
      // for example, if closeSearch exists but the toolbar does not, the message names
      // common_app_toolbar.
      int missingId = R.id.closeSearch;
      ImageView closeSearch = (ImageView)OcrUtils.findViewByIdRecursive(view, R.id.closeSearch);
      if (closeSearch != null) {
         missingId = R.id.common_app_toolbar;
         View toolbarView = OcrUtils.findViewByIdRecursive(view, R.id.common_app_toolbar);
         if (toolbarView != null) {
            CoinHelpLlmBinding toolbar = CoinHelpLlmBinding.bind(toolbarView);
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)OcrUtils.findViewByIdRecursive(view, R.id.recyclerView);
            if (recyclerView != null) {
               missingId = R.id.search;
               EditText search = (EditText)OcrUtils.findViewByIdRecursive(view, R.id.search);
               if (search != null) {
                  LinearLayout root = (LinearLayout)view;
                  ImageListBinding result = new ImageListBinding(root, closeSearch, toolbar, recyclerView, search);
                  this.setContentView(root);
                  return result;
               }
            }
         }
      }

      // Reached only when a lookup returned null; turns the ID into its resource name for the
      // error text.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Rebuilds filteredLanguages from languageItems. Example: query "EN" lowers to "en", so an item
    * with code "en-US" matches, and one whose display name is "French" matches too because
    * "french" contains "en".
    */
   public final void filterLanguages() {
      String query = this.searchQuery;
      ArrayList items = this.languageItems;
      ArrayList filtered = this.filteredLanguages;
      // A null or empty query skips matching and copies every item, so clearing the search
      // restores the full list.
      if (query != null && query.length() != 0) {
         ArrayList matches = new ArrayList<>();
         int size = items.size();
         int index = 0;
         for (int position = 0; position < size; position++) {
            Object item = items.get(position);
            int nextIndex = index + 1;
            if (index < 0) {
               ListUtils.throwIndexOverflow();
            }

            LocaleInfo info = (LocaleInfo)item;
            boolean matched;
            // Items before firstSelectableIndex are left out of any non-empty search result,
            // whatever their name or code.
            if (index < this.firstSelectableIndex) {
               matched = false;
            } else {
               String languageName = LocalesManager.getDisplayNameByInfo(info);
               String languageCode = info.getFullCode();
               // The query was already checked to be non-null, so this gives the same text.
               String searchText = String.valueOf(this.searchQuery);
               // Matching is a case-insensitive substring test against either the full code or the
               // display name.
               String needle = searchText.toLowerCase(Locale.ROOT);
               matched = (languageCode != null && languageCode.toLowerCase(Locale.ROOT).contains(needle))
                       || (languageName != null && languageName.toLowerCase(Locale.ROOT).contains(needle));
               if (matched) {
                  info.getFullCode();
               } else {
                  info.getFullCode();
               }
            }

            if (matched) {
               matches.add(item);
            }

            index = nextIndex;
         }

         // The list is cleared and refilled rather than replaced because the adapter holds this
         // instance.
         filtered.clear();
         filtered.addAll(matches);
         return;
      }

      filtered.clear();
      filtered.addAll(items);
   }

   /**
    * Casts the base-class binding to the layout built in createBinding; callers depend on
    * createBinding having already run.
    */
   public final ImageListBinding getBinding() {
      ViewBinding current = this.binding;
      NullChecks.checkNotNull(current);
      return (ImageListBinding)current;
   }

   /**
    * 1 gives the source-language title and lists and 2 the target ones; in mode 2 and the default
    * branch any other value leaves languageItems empty, while mode 3 still fills it.
    */
   public final int getLanguageKind() {
      return ((Number)this.languageKindLazy.getValue()).intValue();
   }

   /**
    * Disposes the history subscription as soon as the activity finishes, then stops speech only if
    * all four presentation settings of the shared speech config are NO.
    */
   @Override
   public final void finish() {
      super.finish();
      ResultObserver observer = this.disposable;
      if (observer != null) {
         DisposableHelper.dispose(observer);
      }

      // The shared config is read again before each check, and each read raises the
      // uninitialized-property error if it is still null.
      TranslationSpeechConfig config = com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig;
      if (config == null) {
         NullChecks.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
      }

      if (config.getIxvaVex() == TranslationSpeechPresentMode.NO) {
         config = com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig;
         if (config == null) {
            NullChecks.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
         }

         if (config.getFullTrans() == TranslationSpeechPresentMode.NO) {
            config = com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig;
            if (config == null) {
               NullChecks.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
            }

            if (config.getCyreRel() == TranslationSpeechPresentMode.NO) {
               config = com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig;
               if (config == null) {
                  NullChecks.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
               }

               // Reached only when all four modes are NO; if any one differs, speech keeps running
               // after this screen closes.
               if (config.getFixedIxvaVex() == TranslationSpeechPresentMode.NO) {
                  TtsManager ttsManager = TtsManager.INSTANCE;
                  LanguageCheck.stop();
               }
            }
         }
      }
   }

   @Override
   public void onDestroy() {
      // Disposes before super.onDestroy; when finish has already disposed the observer,
      // DisposableHelper.dispose on a disposed reference has no further effect.
      ResultObserver observer = this.disposable;
      if (observer != null) {
         DisposableHelper.dispose(observer);
      }

      super.onDestroy();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ResultObserver observer = null;
      // Selection mode decides where the lists come from: 2 and the default branch honour the
      // stored model and offline data, while 3 always shows the full supported table.
      switch (this.getSelectionMode()) {
      case 2: {
         MMKV mmkv = MmkvHolder.mMMKV;
         if (mmkv == null) {
            NullChecks.throwUninitializedPropertyAccessException("mMMKV");
         }

         // Falls back to 1 when the key is absent, so an unset preference leaves the lists
         // unfiltered.
         this.translateModel = mmkv.getInt("translate_model", 1);
         BaseApplication.currentApp.getDelegate();
         // Loaded before the kind switch because models 2 in both the source and target cases
         // filter on it.
         this.offlineLanguages = OfflineTranslator.INSTANCE.getSupportedLanguages();
         switch (this.getLanguageKind()) {
         case 1: {
            ((TextView)this.getBinding().innerBinding.title).setText(R.string.label_choose_src_lang);
            AppState appState = AppState.ocrEngine;
            ArrayList source;
            // The two Ixbebex engines draw from supportLocaleInfos. Every other engine draws from
            // localeList.
            if (appState.getOcrEngineType() != OcrEngineType.IxbebexWindowsEdition
                    && appState.getOcrEngineType() != OcrEngineType.IxbebexServer) {
               source = LocalesManager.localeList;
            } else {
               source = LocalesManager.supportLocaleInfos;
            }

            // Narrows the engine-chosen table: 2 keeps languages whose language code is in
            // offlineLanguages, 10 keeps those LanguageSupport accepts as a source, and any other
            // model keeps them all.
            int model = this.translateModel;
            if (model == 2) {
               ArrayList offlineFiltered = new ArrayList<>();
               for (Object item : source) {
                  LocaleInfo info = (LocaleInfo)item;
                  List offline = this.offlineLanguages;
                  if (offline == null) {
                     NullChecks.throwUninitializedPropertyAccessException("offlineSupportLanguages");
                  }

                  if (offline.contains(info.language)) {
                     offlineFiltered.add(item);
                  }
               }
               source = offlineFiltered;
            } else if (model == 10) {
               ArrayList supported = new ArrayList<>();
               for (Object item : source) {
                  LocaleInfo info = (LocaleInfo)item;
                  Object languageSupport = LanguageSupport.INSTANCE;
                  if (LanguageSupport.isSourceSupported(info.language)) {
                     supported.add(item);
                  }
               }
               source = supported;
            }

            // Cleared before filling so the list holds only this pass's result.
            this.languageItems.clear();
            this.languageItems.addAll(source);
            break;
         }
         // Target lists always start from supportLocaleInfos, whatever the OCR engine, and model
         // 10 checks target support rather than source support.
         case 2: {
            ((TextView)this.getBinding().innerBinding.title).setText(R.string.label_choose_target_lang);
            int model = this.translateModel;
            ArrayList list;
            if (model == 2) {
               ArrayList source = LocalesManager.supportLocaleInfos;
               list = new ArrayList<>();
               for (Object item : source) {
                  LocaleInfo info = (LocaleInfo)item;
                  List offline = this.offlineLanguages;
                  if (offline == null) {
                     NullChecks.throwUninitializedPropertyAccessException("offlineSupportLanguages");
                  }

                  if (offline.contains(info.language)) {
                     list.add(item);
                  }
               }
            } else if (model == 10) {
               ArrayList source = LocalesManager.supportLocaleInfos;
               list = new ArrayList<>();
               for (Object item : source) {
                  LocaleInfo info = (LocaleInfo)item;
                  Object languageSupport = LanguageSupport.INSTANCE;
                  if (LanguageSupport.isTargetSupported(info.language)) {
                     list.add(item);
                  }
               }
            } else {
               // Assigned by reference, but addAll below copies the elements, so later changes to
               // languageItems leave the shared table unchanged.
               list = LocalesManager.supportLocaleInfos;
            }

            this.languageItems.clear();
            this.languageItems.addAll(list);
            break;
         }
         }
         break;
      }
      // Forces model 1 and ignores offline data, so both source and target show the whole
      // supported table; a kind other than 1 or 2 leaves the title unset but still fills the list.
      case 3:
         this.translateModel = 1;
         switch (this.getLanguageKind()) {
         case 1:
            ((TextView)this.getBinding().innerBinding.title).setText(R.string.label_choose_src_lang);
            break;
         case 2:
            ((TextView)this.getBinding().innerBinding.title).setText(R.string.label_choose_target_lang);
            break;
         }

         this.languageItems.clear();
         this.languageItems.addAll(LocalesManager.supportLocaleInfos);
         break;
      default: {
         MMKV mmkv = MmkvHolder.mMMKV;
         if (mmkv == null) {
            NullChecks.throwUninitializedPropertyAccessException("mMMKV");
         }

         this.translateModel = mmkv.getInt("translate_model", 1);
         BaseApplication.currentApp.getDelegate();
         this.offlineLanguages = OfflineTranslator.INSTANCE.getSupportedLanguages();
         switch (this.getLanguageKind()) {
         case 1: {
            ((TextView)this.getBinding().innerBinding.title).setText(R.string.label_choose_src_lang);
            ArrayList list;
            // In ACCESSIBILITY state source languages come from supportLocaleInfos whatever the
            // OCR engine; in any other state the engine chooses the table as in mode 2.
            if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY) {
               int model = this.translateModel;
               if (model == 2) {
                  ArrayList source = LocalesManager.supportLocaleInfos;
                  list = new ArrayList<>();
                  for (Object item : source) {
                     LocaleInfo info = (LocaleInfo)item;
                     List offline = this.offlineLanguages;
                     if (offline == null) {
                        NullChecks.throwUninitializedPropertyAccessException("offlineSupportLanguages");
                     }

                     if (offline.contains(info.language)) {
                        list.add(item);
                     }
                  }
               } else if (model == 10) {
                  ArrayList source = LocalesManager.supportLocaleInfos;
                  list = new ArrayList<>();
                  for (Object item : source) {
                     LocaleInfo info = (LocaleInfo)item;
                     Object languageSupport = LanguageSupport.INSTANCE;
                     if (LanguageSupport.isSourceSupported(info.language)) {
                        list.add(item);
                     }
                  }
               } else {
                  list = LocalesManager.supportLocaleInfos;
               }
            } else {
               AppState appState = AppState.ocrEngine;
               // The two named engine types read supportLocaleInfos; every other engine reads
               // localeList.
               list = appState.getOcrEngineType() != OcrEngineType.IxbebexWindowsEdition
                       && appState.getOcrEngineType() != OcrEngineType.IxbebexServer ? LocalesManager.localeList
                       : LocalesManager.supportLocaleInfos;
               int model = this.translateModel;
               // The model is then applied on top of the engine's table, with model 10 keeping
               // source-supported languages only.
               if (model == 2) {
                  ArrayList offlineFiltered = new ArrayList<>();
                  for (Object item : list) {
                     LocaleInfo info = (LocaleInfo)item;
                     List offline = this.offlineLanguages;
                     if (offline == null) {
                        NullChecks.throwUninitializedPropertyAccessException("offlineSupportLanguages");
                     }

                     if (offline.contains(info.language)) {
                        offlineFiltered.add(item);
                     }
                  }
                  list = offlineFiltered;
               } else if (model == 10) {
                  ArrayList supported = new ArrayList<>();
                  for (Object item : list) {
                     LocaleInfo info = (LocaleInfo)item;
                     Object languageSupport = LanguageSupport.INSTANCE;
                     if (LanguageSupport.isSourceSupported(info.language)) {
                        supported.add(item);
                     }
                  }
                  list = supported;
               }
            }

            this.languageItems.clear();
            this.languageItems.addAll(list);
            break;
         }
         case 2: {
            ((TextView)this.getBinding().innerBinding.title).setText(R.string.label_choose_target_lang);
            // Same target-list rules as selection mode 2.
            int model = this.translateModel;
            ArrayList list;
            if (model == 2) {
               ArrayList source = LocalesManager.supportLocaleInfos;
               list = new ArrayList<>();
               for (Object item : source) {
                  LocaleInfo info = (LocaleInfo)item;
                  List offline = this.offlineLanguages;
                  if (offline == null) {
                     NullChecks.throwUninitializedPropertyAccessException("offlineSupportLanguages");
                  }

                  if (offline.contains(info.language)) {
                     list.add(item);
                  }
               }
            } else if (model == 10) {
               ArrayList source = LocalesManager.supportLocaleInfos;
               list = new ArrayList<>();
               for (Object item : source) {
                  LocaleInfo info = (LocaleInfo)item;
                  Object languageSupport = LanguageSupport.INSTANCE;
                  if (LanguageSupport.isTargetSupported(info.language)) {
                     list.add(item);
                  }
               }
            } else {
               list = LocalesManager.supportLocaleInfos;
            }

            this.languageItems.clear();
            this.languageItems.addAll(list);
            break;
         }
         }
         break;
      }
      }

      // Copies the full list before the adapter is created, so the first display shows every item
      // with no search applied.
      this.filteredLanguages.clear();
      this.filteredLanguages.addAll(this.languageItems);
      // Read here but not used again in this method.
      this.defaultSearchQuery = (String)this.defaultQueryLazy.getValue();
      ((ImageView)this.getBinding().innerBinding.backButton).setOnClickListener(new LanguageClickListener(this, 0));
      this.getBinding().inputText.addTextChangedListener(new InputWatcher(this, 3));
      this.getBinding().gotoButton.setOnClickListener(new LanguageClickListener(this, 1));
      // The bar is sized 60 dp wide by 10 dp high, with dpToPx converting to pixels for this
      // activity's density.
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.dpToPx(this, 60.0F), DensityUtils.dpToPx(this, 10.0F));
      (this.progressBar = new ProgressBar(this, null, R.style.mProgressBarStyle)).setMax(100);
      ProgressBar bar = this.progressBar;
      NullChecks.checkNotNull(bar);
      bar.setProgressDrawable(this.getDrawable(R.drawable.main_pb_bg));
      ((FrameLayout)this.getBinding().innerBinding.progressContainer).addView(this.progressBar, params);
      bar = this.progressBar;
      NullChecks.checkNotNull(bar);
      bar.setVisibility(View.GONE);
      // Orientation 1 is vertical, not reversed.
      this.getBinding().rv1.setLayoutManager(new LinearLayoutManager(this, 1, false));
      // The multi-select extra sets how the adapter handles selection, and it gets
      // filteredLanguages so search results show through the same list.
      this.adapter = new LanguageListAdapter(this, (Boolean)this.multiSelectLazy.getValue(), this.filteredLanguages);
      this.getBinding().rv1.setAdapter(this.adapter);
      // Without a database or DAO no subscription is made and disposable stays null.
      AppDatabase database = AppDatabase.getInstance();
      if (database != null) {
         UseLanguageHistoryDao dao = database.getGalriMexItemDao();
         if (dao != null) {
            int selectionMode = this.getSelectionMode();
            int languageKind = this.getLanguageKind();
            // The history query is keyed by the same selection mode and language kind that picked
            // the lists above.
            Observable query = DaoQueries.observe(((UseLanguageHistoryDao_Impl)dao).__db, new LanguageHistoryListQuery(selectionMode, languageKind));
            ExecutorService executor = BackgroundExecutors.executor;
            // The query runs on the IO scheduler and its results are delivered on the UI thread,
            // so the handlers can touch views.
            Observable chain = query.subscribeOn(Schedulers.IO).observeOn(SchedulerProvider.ui());
            LanguageDataHandler onResult = new LanguageDataHandler(this, 1);
            ActionDispatcher resultAction = new ActionDispatcher(onResult, 16);
            LanguageDataHandler onError = new LanguageDataHandler(this, 2);
            ActionDispatcher errorAction = new ActionDispatcher(onError, 15);
            // Results go to handler 1 and errors to handler 2, each wrapped with its own
            // dispatcher index.
            observer = new ResultObserver(resultAction, errorAction);
            chain.subscribe(observer);
         }
      }

      // Stored only after subscribing, so finish and onDestroy can dispose it.
      this.disposable = observer;
      // Only the target list of selection mode 1 runs the language check, with the result handed
      // to handler 0.
      if (this.getSelectionMode() == 1 && this.getLanguageKind() == 2) {
         TtsManager ttsManager = TtsManager.INSTANCE;
         LanguageCheck.check(new LanguageDataHandler(this, 0));
      }
   }
}
