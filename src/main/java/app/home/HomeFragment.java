/*
 * Builds and drives a home screen fragment. onCreateView inflates the layout, checks that every
 * required view exists, wraps the views in a DetailFormBinding, and then wires the translate-mode,
 * OCR-mode and recognition-mode spinners, a layout-type list, click listeners and reactive
 * subscriptions on shared FlowDefaults, SettingsDefaults and UserManager state. Later lifecycle
 * calls read and write the same fields: onStart registers a user listener and a combined
 * login-state subscription, both of which end at stop, while refreshUi, updateLanguageLabels and
 * the select methods re-sync labels and spinner positions. loadNotice either reuses a stored
 * Notice or fetches one over gRPC, and it keeps the request's Disposable so markFinished can
 * cancel it. Most view work goes through binding, which exists only between onCreateView and
 * onDestroyView, so any method that dereferences it without a guard must run inside that window.
 */
package app.home;

import app.ui.popup.SpinnerItemSelectedListener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OooOoOO;
import androidx.lifecycle.OooOooO_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.GetNoticeRequest;
import com.ixbebex.proto.Notice;
import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.UserGlossary;
import com.google.protobuf.GeneratedMessageLite;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import app.callback.CompressionMethod;
import app.callback2.DispatchingCallback;
import androidx.lifecycle.LifecycleOwner;
import app.binding.DetailFormBinding;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.overlay.LambdaObserver;
import app.overlay.TouchDispatcher;
import app.overlay2.LanguageLoadTask;
import app.overlay.ui.ModeListAdapter;
import app.engine.select.EngineSpinnerListener;
import app.engine.select.OcrModeList;
import app.engine.select.TranslateMode;
import app.engine.select.TranslateModeList;
import app.helper.CommonUtils;
import user.UserManager;
import app.translate.AppConfig;
import app.translate.AppState;
import app.translate.CommonManager;
import app.translate.LlmEngineManager;
import app.translate.LocalesManager;
import app.translate.UserGlossaryManager;
import app.locale.AppUtils;
import locale.LocaleInfo;
import app.remoteconfig.OfflineTranslator;
import app.ocr.util.OcrUtils;
import app.mocr.ScreenTaskRouter;
import app.activity.BackgroundExecutors;
import app.activity.Logger;
import app.startup.StartupTaskRunner;
import app.account.ActivityActionClickListener;
import app.dialog.DialogHelper;
import app.dialog.ToastRunnable;
import app.adapter.ActionClickListener;
import app.database.dao.MmkvHolder;
import app.layout.CyreRelMode;
import app.layout.Orientation;
import app.mode.IntentHandler;
import app.ocr.OcrServerItemUtils;
import app.ocr.OcrServerItemsLoadedCallback;
import app.ocr.server.OcrServerNet;
import app.ocr.callbacks.Callback;
import app.ocr.job.ResultDispatcher;
import a11y.cyrerel.CallbackDispatcher;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.QueryMiscCall;
import builders.EmptyRequestBuilder;
import builders.MessageLiteBuilder;
import builders.CallFactory;
import builders.TransServiceGrpc;
import builders.LoginType;
import builders.UserTier;
import app.insets.PendingTasks;
import app.capture.permission.BaseApplication;
import app.util2.Validation;
import galrimex.GalriMexItemUtil;
import app.consumer.CallbackConsumer;
import app.autoscope.LifecycleScopeHolder;
import app.scope.LifecycleScopes;
import corner.AppDelegate;
import mlkit.core.NoOpCallback;
import io.reactivex.disposables.Disposable;
import app.subscribe.ObservableWrapper;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.reactivex.Observable;
import app.rx.SchedulerProvider;
import app.view.ViewListenerUtil;
import app.view.ViewStateCache;
import app.scope.Consumer2;
import observers.CompositeObserver;
import app.rx.Schedulers;
import state.CyreRelStateBinding;
import state.ObservableRef;
import kotlin.Pair;

/**
 * Extends PendingTasks and overrides its markFinished and runAndClear hooks alongside the usual
 * fragment callbacks. All state lives in the public fields below. Many of them are first written
 * in onCreateView, and later methods assume they are set, throwing
 * UninitializedPropertyAccessException when a lateinit-style field is still null.
 */
public final class HomeFragment extends PendingTasks {
    /**
     * Replaced with OfflineTranslator's supported languages on every updateLanguageLabels call. It
     * is a raw List, so its element type is whatever that call returns.
     */
    public List languages;
    public final String TAG = "HomeFragmentV2";
    public boolean isFirstRun = true;
    /**
     * Set in onStart and added to UserManager.userListeners, then removed from that list in
     * onStop. A new PurchaseGuideCheck is created on each start, so the field holds the instance
     * registered most recently.
     */
    public PurchaseGuideCheck translateModeListener;
    /**
     * Holds the views found in onCreateView. It is null before that call and again after
     * onDestroyView. Methods that call Intrinsics.checkNotNull on it throw a NullPointerException
     * outside that window. refreshUi, showNoticeContent and the fetching branch of loadNotice test
     * it for null and skip their view work instead.
     */
    public DetailFormBinding binding;
    /**
     * List models behind the translate and OCR spinners, both created in onCreateView. The select,
     * refresh and init methods read them and throw UninitializedPropertyAccessException if they
     * run before the lists exist.
     */
    public TranslateModeList translateModeViewer;
    public OcrModeList ocrModeViewer;
    /**
     * Adapter for the layout-type RecyclerView, built from HomeActionLambda 12 in onCreateView.
     * updateLayoutTypeExpand returns without touching any view while this field is still null.
     */
    public ActionRunnable layoutTypeAdapter;
    /** Set once the notice request has answered. */
    public boolean noticeLoaded;
    /**
     * Set to true just before runAndClear shows an email-verification dialog. runAndClear can run
     * many times, but this flag limits such dialogs to one per fragment instance.
     */
    public boolean emailWarningShown = false;
    /**
     * Adapters for the three spinners. refreshUi checks the translate and OCR adapters for null
     * before calling notifyDataSetChanged on them.
     */
    public ModeListAdapter translateModeAdapter;
    public ModeListAdapter ocrModeAdapter;
    public ModeListAdapter recognitionModeAdapter;
    public Spinner recognitionModeSpinner;
    /**
     * Backing list for the recognition spinner. onCreateView clears it and then adds OCR followed
     * by ACCESSIBILITY, so positions 0 and 1 map to those two modes. Clearing first stops a
     * re-created view from accumulating duplicate entries.
     */
    public final ArrayList recognitionModes = new ArrayList();
    public Spinner ocrModeSpinner;
    /**
     * Both spinner fields are set from the binding in onCreateView. Reads go through
     * getTranslateModeSpinner and getOcrModeSpinner, which throw instead of returning null before
     * the view exists.
     */
    public Spinner translateModeSpinner;
    /**
     * Notice kept for reuse. When showNotice is true, loadNotice displays it again instead of
     * fetching, as long as its id is non-zero and its dismissal key in MMKV is not set.
     */
    public Notice notice;
    /**
     * Handle for the notice request currently in flight. loadNotice disposes any earlier handle
     * before starting a new request, and markFinished disposes and clears it. As a result, at most
     * one notice request is tracked at a time.
     */
    public Disposable requestDisposable;
    /**
     * Source and target locales from the last CommonManager.updateLanguages call made in
     * updateLanguageLabels. The source may carry the language "auto", which gets an
     * engine-dependent label instead of a display name.
     */
    public LocaleInfo sourceLang;
    public LocaleInfo targetLang;
    /**
     * Chooses which branch loadNotice takes. When true, it reuses the stored notice. When false,
     * it issues a fresh GetNoticeRequest.
     */
    public boolean showNotice;

    /**
     * Builds the whole screen in one pass. First it validates the layout and creates the binding.
     * Then it sets up mode lists, adapters, listeners and subscriptions, and finally applies
     * stored preferences. Later steps read fields assigned by earlier ones: recognitionModeSpinner
     * before setSelection, and translateModeViewer and ocrModeViewer before their adapters.
     * Reordering these steps makes the uninitialized-property checks throw. A layout missing any
     * required id ends in a NullPointerException that names the view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context ctx = requireContext();
        Locale localeOverride = AppUtils.getAppLocale();
        if (localeOverride != null) {
            AppUtils.createLocalizedContext(ctx, localeOverride);
        }

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. Here container only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_home_v2, container, false);
        // Every view the binding needs must be present, otherwise the missing id is reported
        int id = R.id.arrowWrap;
        // Each step stores the id it is about to look up and only then tests the result. When a
        // lookup returns null, the nesting falls straight through to the throw, with id naming
        // exactly that view. Some views, such as arrowWrap, comicSettingWrap, introWrap and
        // windowsVersionWrap, are checked for presence only and are not passed to the binding.
        if (((TextView) OcrUtils.findViewByIdRecursive(root, R.id.arrowWrap)) != null) {
            id = R.id.comicSettingWrap;
            if (((LinearLayout) OcrUtils.findViewByIdRecursive(root, R.id.comicSettingWrap)) != null) {
                id = R.id.floatingButtonText;
                TextView floatingButtonText = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.floatingButtonText);
                if (floatingButtonText != null) {
                    id = R.id.glossary;
                    TextView glossary = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.glossary);
                    if (glossary != null) {
                        id = R.id.glossaryHelp;
                        TextView glossaryHelp = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.glossaryHelp);
                        if (glossaryHelp != null) {
                            id = R.id.glossarySelect;
                            LinearLayout glossarySelect = (LinearLayout) OcrUtils.findViewByIdRecursive(root, R.id.glossarySelect);
                            if (glossarySelect != null) {
                                id = R.id.glossaryWrap;
                                if (((LinearLayout) OcrUtils.findViewByIdRecursive(root, R.id.glossaryWrap)) != null) {
                                    id = R.id.helpBt;
                                    ImageView helpBt = (ImageView) OcrUtils.findViewByIdRecursive(root, R.id.helpBt);
                                    if (helpBt != null) {
                                        id = R.id.introWrap;
                                        if (((LinearLayout) OcrUtils.findViewByIdRecursive(root, R.id.introWrap)) != null) {
                                            id = R.id.mainWrap;
                                            NestedScrollView mainWrap = (NestedScrollView) OcrUtils.findViewByIdRecursive(root, R.id.mainWrap);
                                            if (mainWrap != null) {
                                                id = R.id.notice;
                                                TextView notice = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.notice);
                                                if (notice != null) {
                                                    id = R.id.noticeClose;
                                                    TextView noticeClose = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.noticeClose);
                                                    if (noticeClose != null) {
                                                        id = R.id.noticeIcon;
                                                        if (((TextView) OcrUtils.findViewByIdRecursive(root, R.id.noticeIcon)) != null) {
                                                            id = R.id.noticeWrap;
                                                            LinearLayout noticeWrap = (LinearLayout) OcrUtils.findViewByIdRecursive(root, R.id.noticeWrap);
                                                            if (noticeWrap != null) {
                                                                id = R.id.ocrModeHelp;
                                                                TextView ocrModeHelp = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.ocrModeHelp);
                                                                if (ocrModeHelp != null) {
                                                                    id = R.id.ocrModeSpinner;
                                                                    Spinner ocrModeSpinner = (Spinner) OcrUtils.findViewByIdRecursive(root, R.id.ocrModeSpinner);
                                                                    if (ocrModeSpinner != null) {
                                                                        id = R.id.ocrModeWrap;
                                                                        FrameLayout ocrModeWrap = (FrameLayout) OcrUtils.findViewByIdRecursive(root, R.id.ocrModeWrap);
                                                                        if (ocrModeWrap != null) {
                                                                            id = R.id.recognitionModeSpinner;
                                                                            Spinner recognitionModeSpinner = (Spinner) OcrUtils.findViewByIdRecursive(root, R.id.recognitionModeSpinner);
                                                                            if (recognitionModeSpinner != null) {
                                                                                id = R.id.recognitionModeWrap;
                                                                                if (((FrameLayout) OcrUtils.findViewByIdRecursive(root, R.id.recognitionModeWrap)) != null) {
                                                                                    id = R.id.sourceLanguage;
                                                                                    TextView sourceLanguage = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.sourceLanguage);
                                                                                    if (sourceLanguage != null) {
                                                                                        id = R.id.sourceLanguageTitle;
                                                                                        if (((TextView) OcrUtils.findViewByIdRecursive(root, R.id.sourceLanguageTitle)) != null) {
                                                                                            id = R.id.sourceLanguageWrap;
                                                                                            LinearLayout sourceLanguageWrap = (LinearLayout) OcrUtils.findViewByIdRecursive(root, R.id.sourceLanguageWrap);
                                                                                            if (sourceLanguageWrap != null) {
                                                                                                id = R.id.startFloatingButton;
                                                                                                TextView startFloatingButton = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.startFloatingButton);
                                                                                                if (startFloatingButton != null) {
                                                                                                id = R.id.startWrap;
                                                                                                if (((LinearLayout) OcrUtils.findViewByIdRecursive(root, R.id.startWrap)) != null) {
                                                                                                id = R.id.targetLanguage;
                                                                                                TextView targetLanguage = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.targetLanguage);
                                                                                                if (targetLanguage != null) {
                                                                                                id = R.id.targetLanguageTitle;
                                                                                                if (((TextView) OcrUtils.findViewByIdRecursive(root, R.id.targetLanguageTitle)) != null) {
                                                                                                id = R.id.targetLanguageWrap;
                                                                                                LinearLayout targetLanguageWrap = (LinearLayout) OcrUtils.findViewByIdRecursive(root, R.id.targetLanguageWrap);
                                                                                                if (targetLanguageWrap != null) {
                                                                                                id = R.id.textLayoutTypeExpandButton;
                                                                                                TextView textLayoutTypeExpandButton = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.textLayoutTypeExpandButton);
                                                                                                if (textLayoutTypeExpandButton != null) {
                                                                                                id = R.id.textLayoutTypeRecyclerView;
                                                                                                RecyclerView textLayoutTypeRecyclerView = (RecyclerView) OcrUtils.findViewByIdRecursive(root, R.id.textLayoutTypeRecyclerView);
                                                                                                if (textLayoutTypeRecyclerView != null) {
                                                                                                id = R.id.timesHelp;
                                                                                                TextView timesHelp = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.timesHelp);
                                                                                                if (timesHelp != null) {
                                                                                                id = R.id.topToolbar;
                                                                                                FrameLayout topToolbar = (FrameLayout) OcrUtils.findViewByIdRecursive(root, R.id.topToolbar);
                                                                                                if (topToolbar != null) {
                                                                                                id = R.id.transModeCompare;
                                                                                                TextView transModeCompare = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.transModeCompare);
                                                                                                if (transModeCompare != null) {
                                                                                                id = R.id.transModeWrap;
                                                                                                TextView transModeWrap = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.transModeWrap);
                                                                                                if (transModeWrap != null) {
                                                                                                id = R.id.translateModeSpinner;
                                                                                                Spinner translateModeSpinner = (Spinner) OcrUtils.findViewByIdRecursive(root, R.id.translateModeSpinner);
                                                                                                if (translateModeSpinner != null) {
                                                                                                id = R.id.translateModeWrap;
                                                                                                if (((FrameLayout) OcrUtils.findViewByIdRecursive(root, R.id.translateModeWrap)) != null) {
                                                                                                id = R.id.windowsVersionButton;
                                                                                                TextView windowsVersionButton = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.windowsVersionButton);
                                                                                                if (windowsVersionButton != null) {
                                                                                                id = R.id.windowsVersionWrap;
                                                                                                if (((FrameLayout) OcrUtils.findViewByIdRecursive(root, R.id.windowsVersionWrap)) != null) {
                                                                                                // The inflated root must be a FrameLayout. Any other
                                                                                                // root type makes this cast throw ClassCastException
                                                                                                // before the binding is built.
                                                                                                FrameLayout frameLayout = (FrameLayout) root;
                                                                                                // The binding receives the found views in
                                                                                                // constructor order. It exposes them under its own
                                                                                                // field names, such as footer, scrollView, rowTwo,
                                                                                                // spinnerOne to spinnerThree and valueOne to
                                                                                                // valueNine, which are the names the rest of this
                                                                                                // class uses.
                                                                                                DetailFormBinding detailFormBinding = new DetailFormBinding(
                                                                                                        frameLayout, floatingButtonText, glossary, glossaryHelp, glossarySelect,
                                                                                                        helpBt, mainWrap, notice, noticeClose, noticeWrap, ocrModeHelp, ocrModeSpinner,
                                                                                                        ocrModeWrap, recognitionModeSpinner, sourceLanguage, sourceLanguageWrap,
                                                                                                        startFloatingButton, targetLanguage, targetLanguageWrap,
                                                                                                        textLayoutTypeExpandButton, textLayoutTypeRecyclerView, timesHelp,
                                                                                                        topToolbar, transModeCompare, transModeWrap, translateModeSpinner,
                                                                                                        windowsVersionButton);
                                                                                                this.binding = detailFormBinding;
                                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                // Only on API level 29 and above do the footer and
                                                                                                // the scroll view get insets listeners, built from
                                                                                                // ScreenTaskRouter variants 20 and 21. On older
                                                                                                // releases neither view gets one.
                                                                                                if (Build.VERSION.SDK_INT >= 29) {
                                                                                                DetailFormBinding inner = this.binding;
                                                                                                Intrinsics.checkNotNull(inner);
                                                                                                FrameLayout footer = inner.footer;
                                                                                                ScreenTaskRouter router = new ScreenTaskRouter(20);
                                                                                                WeakHashMap map = ViewStateCache.cache;
                                                                                                ViewListenerUtil.setInsetsListener(footer, router);
                                                                                                DetailFormBinding inner2 = this.binding;
                                                                                                Intrinsics.checkNotNull(inner2);
                                                                                                ViewListenerUtil.setInsetsListener(inner2.scrollView, new ScreenTaskRouter(21));
                                                                                                }
                                                                                                // rowTwo starts hidden (8 is View.GONE).
                                                                                                // showNoticeContent later sets it to 0,
                                                                                                // View.VISIBLE, when a notice is displayed.
                                                                                                // loadNotice hides it again when there is nothing to
                                                                                                // show.
                                                                                                DetailFormBinding inner3 = this.binding;
                                                                                                if (inner3 != null) {
                                                                                                inner3.rowTwo.setVisibility(8);
                                                                                                }
                                                                                                Context translateCtx = requireContext();
                                                                                                // Both mode lists are created from the fragment's
                                                                                                // Context before any spinner is wired. The adapters,
                                                                                                // item listeners and selection code below all read
                                                                                                // these lists.
                                                                                                this.translateModeViewer = new TranslateModeList(28, translateCtx, false);
                                                                                                Context ocrCtx = requireContext();
                                                                                                this.ocrModeViewer = new OcrModeList(false, false, ocrCtx);
                                                                                                ArrayList list = this.recognitionModes;
                                                                                                list.clear();
                                                                                                list.add(CyreRelMode.OCR);
                                                                                                list.add(CyreRelMode.ACCESSIBILITY);
                                                                                                ModeListAdapter recognitionAdapter = new ModeListAdapter(this, 8);
                                                                                                this.recognitionModeAdapter = recognitionAdapter;
                                                                                                DetailFormBinding b1 = this.binding;
                                                                                                Intrinsics.checkNotNull(b1);
                                                                                                Spinner spinnerTwo = b1.spinnerTwo;
                                                                                                // The field is assigned here from the binding. The
                                                                                                // uninitialized-property checks that follow can
                                                                                                // therefore fail only if the binding's spinnerTwo is
                                                                                                // itself null.
                                                                                                this.recognitionModeSpinner = spinnerTwo;
                                                                                                ModeListAdapter modeListAdapter = this.recognitionModeAdapter;
                                                                                                spinnerTwo.setAdapter(modeListAdapter);
                                                                                                Spinner spinner = this.recognitionModeSpinner;
                                                                                                if (spinner == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("recognitionModeSpinner");
                                                                                                throw null;
                                                                                                }
                                                                                                spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 7));
                                                                                                Spinner spinner2 = this.recognitionModeSpinner;
                                                                                                if (spinner2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("recognitionModeSpinner");
                                                                                                throw null;
                                                                                                }
                                                                                                // Position of the current recognition mode, -1 when it is not listed
                                                                                                int count = list.size();
                                                                                                // position and index advance together until a match
                                                                                                // is found, so position ends up as the index of the
                                                                                                // match. Example: with [OCR, ACCESSIBILITY] and
                                                                                                // ocrEngineState holding ACCESSIBILITY, OCR fails
                                                                                                // and position becomes 1, then ACCESSIBILITY matches
                                                                                                // and the loop breaks with position 1. A value in
                                                                                                // neither slot runs index to 2 and sets position to
                                                                                                // -1.
                                                                                                int position = 0;
                                                                                                int index = 0;
                                                                                                while (true) {
                                                                                                if (index >= count) {
                                                                                                position = -1;
                                                                                                break;
                                                                                                }
                                                                                                Object o = list.get(index);
                                                                                                index++;
                                                                                                CyreRelMode code = (CyreRelMode) o;
                                                                                                CyreRelStateBinding cyreRelStateBinding = FlowDefaults.cameraEnabledState;
                                                                                                if (code == FlowDefaults.ocrEngineState.getValue()) {
                                                                                                break;
                                                                                                }
                                                                                                position++;
                                                                                                }
                                                                                                // This first selection follows ocrEngineState. The
                                                                                                // stored preference applied by selectRecognitionMode
                                                                                                // further down runs afterwards, so its position is
                                                                                                // the one the spinner finally shows.
                                                                                                spinner2.setSelection(position);
                                                                                                // Needs binding, which is already assigned above,
                                                                                                // because updateLanguageLabels writes valueTwo and
                                                                                                // valueFour without a null guard.
                                                                                                updateLanguageLabels();
                                                                                                DetailFormBinding b2 = this.binding;
                                                                                                Intrinsics.checkNotNull(b2);
                                                                                                // Each MainClickListener gets this fragment plus a
                                                                                                // distinct int. That int is the only thing that
                                                                                                // tells the listeners on the rows and buttons in
                                                                                                // this method apart.
                                                                                                b2.valueOne.setOnClickListener(new MainClickListener(this, 10));
                                                                                                DetailFormBinding b3 = this.binding;
                                                                                                Intrinsics.checkNotNull(b3);
                                                                                                b3.valueSeven.setOnClickListener(new MainClickListener(this, 2));
                                                                                                DetailFormBinding b4 = this.binding;
                                                                                                Intrinsics.checkNotNull(b4);
                                                                                                b4.avatar.setOnClickListener(new MainClickListener(this, 6));
                                                                                                DetailFormBinding b5 = this.binding;
                                                                                                Intrinsics.checkNotNull(b5);
                                                                                                b5.valueEight.setOnClickListener(new MainClickListener(this, 7));
                                                                                                CyreRelStateBinding cyreRelStateBinding2 = FlowDefaults.cameraEnabledState;
                                                                                                // skip(0L) lets every emission through. The skip(1L)
                                                                                                // used below for pageIndexState and ocrEngineState
                                                                                                // drops each stream's first item instead.
                                                                                                Observable observable = FlowDefaults.networkAvailableState.skip(0L);
                                                                                                LifecycleOwner owner = getViewLifecycleOwner();
                                                                                                Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
                                                                                                // The scope helper is built from the view's
                                                                                                // lifecycle owner with ON_DESTROY, and its payload
                                                                                                // is passed to ObservableWrapper together with the
                                                                                                // source. The same pairing repeats for each Rx
                                                                                                // subscription in this method, so every one is
                                                                                                // created against the view lifecycle rather than the
                                                                                                // fragment's.
                                                                                                LifecycleScopeHolder helper = LifecycleScopes.bind(this, owner, event);
                                                                                                HomeActionLambda lambda = new HomeActionLambda(this, 9);
                                                                                                ActionDispatcher obs = new ActionDispatcher(lambda, 3);
                                                                                                Consumer2 consumer = (Consumer2) helper.payload;
                                                                                                new ObservableWrapper(0, observable, consumer).subscribe(obs);
                                                                                                DetailFormBinding b7 = this.binding;
                                                                                                Intrinsics.checkNotNull(b7);
                                                                                                // valueThree gets a TouchDispatcher touch listener
                                                                                                // plus clickListener. titleText shares that same
                                                                                                // click listener, so tapping either view runs the
                                                                                                // same click action.
                                                                                                b7.valueThree.setOnTouchListener(new TouchDispatcher(this, 6));
                                                                                                MainClickListener clickListener = new MainClickListener(this, 8);
                                                                                                DetailFormBinding b8 = this.binding;
                                                                                                Intrinsics.checkNotNull(b8);
                                                                                                b8.valueThree.setOnClickListener(clickListener);
                                                                                                DetailFormBinding b9 = this.binding;
                                                                                                Intrinsics.checkNotNull(b9);
                                                                                                b9.titleText.setOnClickListener(clickListener);
                                                                                                DetailFormBinding b10 = this.binding;
                                                                                                Intrinsics.checkNotNull(b10);
                                                                                                // translateModeSpinner is assigned before any
                                                                                                // getTranslateModeSpinner call below, so those calls
                                                                                                // return the spinner instead of throwing.
                                                                                                this.translateModeSpinner = b10.spinnerThree;
                                                                                                TranslateModeList translateModeList = this.translateModeViewer;
                                                                                                if (translateModeList == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
                                                                                                throw null;
                                                                                                }
                                                                                                ModeListAdapter translateAdapter = new ModeListAdapter(translateModeList, 7);
                                                                                                this.translateModeAdapter = translateAdapter;
                                                                                                Spinner tmSpinner = getTranslateModeSpinner();
                                                                                                ModeListAdapter translateAdapter2 = this.translateModeAdapter;
                                                                                                tmSpinner.setAdapter(translateAdapter2);
                                                                                                Spinner tmSpinner2 = getTranslateModeSpinner();
                                                                                                TranslateModeList translateModeList2 = this.translateModeViewer;
                                                                                                if (translateModeList2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
                                                                                                throw null;
                                                                                                }
                                                                                                Spinner tmSpinner3 = getTranslateModeSpinner();
                                                                                                HomeActionLambda lambda1 = new HomeActionLambda(this, 10);
                                                                                                HomeActionLambda lambda2 = new HomeActionLambda(this, 11);
                                                                                                // EngineSpinnerListener receives the list, the
                                                                                                // spinner and two HomeActionLambda callbacks,
                                                                                                // variants 10 and 11. Its final argument is 1 here
                                                                                                // and 0 for the OCR spinner further down.
                                                                                                tmSpinner2.setOnItemSelectedListener(
                                                                                                new EngineSpinnerListener(translateModeList2, tmSpinner3, (kotlin.jvm.functions.Function1) lambda1, (kotlin.jvm.functions.Function1) lambda2, 1));
                                                                                                TranslateModeList translateModeList3 = this.translateModeViewer;
                                                                                                if (translateModeList3 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
                                                                                                throw null;
                                                                                                }
                                                                                                // Passes the current translateMode, the list size
                                                                                                // and the two label fragments to OooO0oO, and the
                                                                                                // returned string is logged. The OCR block below
                                                                                                // writes the same kind of message by plain
                                                                                                // concatenation.
                                                                                                String bindMsg = com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO0oO(
                                                                                                translateModeList3.translateMode, "bindAction, translateMode:",
                                                                                                translateModeList3.translateModes.size(), ", size:");
                                                                                                Logger.log(TAG, new Object[]{bindMsg});
                                                                                                // Runs only after the adapter is attached. That way
                                                                                                // setSelection indexes into the same list the
                                                                                                // adapter was built from.
                                                                                                selectTranslateMode();
                                                                                                DetailFormBinding b11 = this.binding;
                                                                                                Intrinsics.checkNotNull(b11);
                                                                                                this.ocrModeSpinner = b11.spinnerOne;
                                                                                                OcrModeList ocrModeList = this.ocrModeViewer;
                                                                                                if (ocrModeList == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
                                                                                                throw null;
                                                                                                }
                                                                                                ModeListAdapter ocrAdapter = new ModeListAdapter(ocrModeList, 6);
                                                                                                this.ocrModeAdapter = ocrAdapter;
                                                                                                Spinner ocrSpinner = getOcrModeSpinner();
                                                                                                ModeListAdapter ocrAdapter2 = this.ocrModeAdapter;
                                                                                                ocrSpinner.setAdapter(ocrAdapter2);
                                                                                                Spinner ocrSpinner2 = getOcrModeSpinner();
                                                                                                OcrModeList ocrModeList2 = this.ocrModeViewer;
                                                                                                if (ocrModeList2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
                                                                                                throw null;
                                                                                                }
                                                                                                Spinner ocrSpinner3 = getOcrModeSpinner();
                                                                                                HomeActionLambda lambda3 = new HomeActionLambda(this, 0);
                                                                                                HomeActionLambda lambda4 = new HomeActionLambda(this, 1);
                                                                                                ocrSpinner2.setOnItemSelectedListener(
                                                                                                new EngineSpinnerListener(ocrModeList2, ocrSpinner3, (kotlin.jvm.functions.Function1) lambda3, (kotlin.jvm.functions.Function1) lambda4, 0));
                                                                                                OcrModeList ocrModeList3 = this.ocrModeViewer;
                                                                                                if (ocrModeList3 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
                                                                                                throw null;
                                                                                                }
                                                                                                String ocrMsg = "bindAction, ocrMode:" + ocrModeList3.ocrMode + ", size:" + ocrModeList3.ocrModes.size();
                                                                                                Logger.log(TAG, new Object[]{ocrMsg});
                                                                                                OcrModeList ocrModeList4 = this.ocrModeViewer;
                                                                                                if (ocrModeList4 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
                                                                                                throw null;
                                                                                                }
                                                                                                Spinner ocrSpinner4 = getOcrModeSpinner();
                                                                                                // The OCR spinner, like the translate spinner, gets
                                                                                                // its initial position only after its adapter and
                                                                                                // item listener are attached. The lookup itself
                                                                                                // happens inside OcrModeList.selectCurrentMode.
                                                                                                ocrModeList4.selectCurrentMode(ocrSpinner4);
                                                                                                DetailFormBinding b12 = this.binding;
                                                                                                Intrinsics.checkNotNull(b12);
                                                                                                MainClickListener openTranslate = new MainClickListener(this, 0);
                                                                                                b12.rowThree.setOnClickListener(openTranslate);
                                                                                                DetailFormBinding b13 = this.binding;
                                                                                                Intrinsics.checkNotNull(b13);
                                                                                                MainClickListener openOcr = new MainClickListener(this, 1);
                                                                                                b13.rowFour.setOnClickListener(openOcr);
                                                                                                // pageIndexState drops its first emission through
                                                                                                // skip(1L), so lambda 2 runs only on the emissions
                                                                                                // that follow.
                                                                                                Observable obs2 = FlowDefaults.pageIndexState.skip(1L);
                                                                                                LifecycleScopeHolder helper2 = LifecycleScopes.bind(this, getViewLifecycleOwner(), event);
                                                                                                HomeActionLambda lambda5 = new HomeActionLambda(this, 2);
                                                                                                CallbackConsumer run1 = new CallbackConsumer(lambda5, 28);
                                                                                                Consumer2 consumer2 = (Consumer2) helper2.payload;
                                                                                                new ObservableWrapper(0, obs2, consumer2).subscribe(run1);
                                                                                                // countState is subscribed without any skip, so
                                                                                                // lambda 3 receives every value the ObservableRef
                                                                                                // emits.
                                                                                                ObservableRef observableRef = FlowDefaults.countState;
                                                                                                LifecycleScopeHolder helper3 = LifecycleScopes.bind(this, getViewLifecycleOwner(), event);
                                                                                                observableRef.getClass();
                                                                                                HomeActionLambda lambda6 = new HomeActionLambda(this, 3);
                                                                                                CallbackConsumer run2 = new CallbackConsumer(lambda6, 29);
                                                                                                Consumer2 consumer3 = (Consumer2) helper3.payload;
                                                                                                new ObservableWrapper(0, observableRef, consumer3).subscribe(run2);
                                                                                                IntentHandler intentHandler = CyreRelMode.intentHandler;
                                                                                                CyreRelMode ocr = CyreRelMode.OCR;
                                                                                                MMKV mmkv = MmkvHolder.mMMKV;
                                                                                                if (mmkv == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                                                                                                throw null;
                                                                                                }
                                                                                                // The recognition mode is stored as an int code
                                                                                                // under "recognition_mode", with 1 as the default.
                                                                                                // When IntentHandler.fromCode returns null for the
                                                                                                // stored code, OCR is used instead, so stored is
                                                                                                // never null.
                                                                                                int pref = mmkv.getInt("recognition_mode", 1);
                                                                                                intentHandler.getClass();
                                                                                                CyreRelMode recognition = IntentHandler.fromCode(pref);
                                                                                                CyreRelMode stored = recognition != null ? recognition : ocr;
                                                                                                // selectRecognitionMode needs recognitionModeSpinner
                                                                                                // and binding, both set earlier in this method. It
                                                                                                // also toggles the dictionary setting and the frame
                                                                                                // view, then refreshes the language labels.
                                                                                                selectRecognitionMode(stored);
                                                                                                // Later ocrEngineState values, after the first is
                                                                                                // dropped by skip(1L), reach lambda 4 through
                                                                                                // ActionDispatcher variant 0.
                                                                                                Observable obsOcr = FlowDefaults.ocrEngineState.skip(1L);
                                                                                                LifecycleScopeHolder helperOcr = LifecycleScopes.bind(this, getViewLifecycleOwner(), event);
                                                                                                HomeActionLambda lambdaOcr = new HomeActionLambda(this, 4);
                                                                                                ActionDispatcher obsOcrDisp = new ActionDispatcher(lambdaOcr, 0);
                                                                                                Consumer2 consumerOcr = (Consumer2) helperOcr.payload;
                                                                                                new ObservableWrapper(0, obsOcr, consumerOcr).subscribe(obsOcrDisp);
                                                                                                DetailFormBinding b14 = this.binding;
                                                                                                Intrinsics.checkNotNull(b14);
                                                                                                MainClickListener openGlossary = new MainClickListener(this, 3);
                                                                                                b14.valueNine.setOnClickListener(openGlossary);
                                                                                                HomeActionLambda lambda10 = new HomeActionLambda(this, 12);
                                                                                                this.layoutTypeAdapter = new ActionRunnable(lambda10);
                                                                                                SettingsDefaults.INSTANCE.getClass();
                                                                                                OooOoOO layoutTypeLiveValue = SettingsDefaults.themeMode;
                                                                                                // The current themeMode value is read as an
                                                                                                // Orientation. A null value falls back to
                                                                                                // Orientation.AUTO before it is handed to
                                                                                                // setSelectedType.
                                                                                                Orientation orientation = (Orientation) layoutTypeLiveValue.OooO0Oo();
                                                                                                if (orientation == null) {
                                                                                                orientation = Orientation.AUTO;
                                                                                                }
                                                                                                ActionRunnable layoutTypeAdapter = this.layoutTypeAdapter;
                                                                                                if (layoutTypeAdapter != null) {
                                                                                                layoutTypeAdapter.setSelectedType(orientation);
                                                                                                }
                                                                                                DetailFormBinding b15 = this.binding;
                                                                                                Intrinsics.checkNotNull(b15);
                                                                                                RecyclerView layoutTypeRecyclerView = b15.list;
                                                                                                requireContext();
                                                                                                // A LinearLayoutManager stacks the layout-type rows
                                                                                                // vertically by default. It must be set for the
                                                                                                // RecyclerView to lay out the adapter's items.
                                                                                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());
                                                                                                layoutTypeRecyclerView.setLayoutManager(layoutManager);
                                                                                                ActionRunnable adapter3 = this.layoutTypeAdapter;
                                                                                                layoutTypeRecyclerView.setAdapter(adapter3);
                                                                                                DetailFormBinding b16 = this.binding;
                                                                                                Intrinsics.checkNotNull(b16);
                                                                                                MainClickListener expandClick = new MainClickListener(this, 9);
                                                                                                b16.valueFive.setOnClickListener(expandClick);
                                                                                                // Runs after the adapter is attached, so the expand
                                                                                                // button's visibility and hidden-count text match
                                                                                                // the adapter's item list.
                                                                                                updateLayoutTypeExpand();
                                                                                                LifecycleOwner layoutTypeOwner = getViewLifecycleOwner();
                                                                                                HomeActionLambda lambda11 = new HomeActionLambda(this, 13);
                                                                                                LambdaObserver helperLayout = new LambdaObserver(lambda11, 2);
                                                                                                // Lambda 13 is registered on themeMode through
                                                                                                // OooO0o0, together with the view's lifecycle owner.
                                                                                                // This is separate from the Rx subscriptions above.
                                                                                                layoutTypeLiveValue.OooO0o0(layoutTypeOwner, helperLayout);
                                                                                                ObservableRef progressState = FlowDefaults.progressState;
                                                                                                LifecycleScopeHolder helperProgress = LifecycleScopes.bind(this, getViewLifecycleOwner(), event);
                                                                                                progressState.getClass();
                                                                                                HomeActionLambda lambdaProgress = new HomeActionLambda(this, 6);
                                                                                                ActionDispatcher progressDisp = new ActionDispatcher(lambdaProgress, 1);
                                                                                                Consumer2 consumerProgress = (Consumer2) helperProgress.payload;
                                                                                                new ObservableWrapper(0, progressState, consumerProgress).subscribe(progressDisp);
                                                                                                DetailFormBinding b17 = this.binding;
                                                                                                Intrinsics.checkNotNull(b17);
                                                                                                TextView glossaryView = b17.subtitleText;
                                                                                                UserGlossary currentGlossary = UserGlossaryManager.currentGlossary;
                                                                                                String glossarySubtitle;
                                                                                                // With a current glossary, the subtitle is "#", its
                                                                                                // id, a space and its unique name. For example, id
                                                                                                // 12 and name "notes" give "#12 notes". Without a
                                                                                                // glossary, it is "#0 " followed by the
                                                                                                // glossary_used_none string.
                                                                                                if (currentGlossary != null) {
                                                                                                Long glossaryId = currentGlossary.getId();
                                                                                                UserGlossary currentGlossary2 = UserGlossaryManager.currentGlossary;
                                                                                                String uniqueName = currentGlossary2 != null ? currentGlossary2.getUniqueName() : null;
                                                                                                glossarySubtitle = "#" + glossaryId + " " + uniqueName;
                                                                                                } else {
                                                                                                glossarySubtitle = CompressionMethod.concat("#0 ", getString(R.string.glossary_used_none));
                                                                                                }
                                                                                                glossaryView.setText(glossarySubtitle);
                                                                                                ObservableRef timestampState = FlowDefaults.timestampState;
                                                                                                LifecycleScopeHolder helperTimestamp = LifecycleScopes.bind(this, getViewLifecycleOwner(), event);
                                                                                                timestampState.getClass();
                                                                                                HomeActionLambda lambdaTimestamp = new HomeActionLambda(this, 7);
                                                                                                ActionDispatcher timestampDisp = new ActionDispatcher(lambdaTimestamp, 2);
                                                                                                Consumer2 consumerTimestamp = (Consumer2) helperTimestamp.payload;
                                                                                                new ObservableWrapper(0, timestampState, consumerTimestamp).subscribe(timestampDisp);
                                                                                                DetailFormBinding b18 = this.binding;
                                                                                                Intrinsics.checkNotNull(b18);
                                                                                                MainClickListener openAuto = new MainClickListener(this, 4);
                                                                                                b18.rowOne.setOnClickListener(openAuto);
                                                                                                DetailFormBinding b19 = this.binding;
                                                                                                Intrinsics.checkNotNull(b19);
                                                                                                MainClickListener openSummary = new MainClickListener(this, 5);
                                                                                                b19.summaryText.setOnClickListener(openSummary);
                                                                                                // The screenOffStopped flag is reset to FALSE before
                                                                                                // the toast is queued. That way the message is shown
                                                                                                // once per occurrence, not on every view creation.
                                                                                                AppState appState = AppState.screenOffStopped;
                                                                                                Boolean screenOffStopped = (Boolean) appState.getValue();
                                                                                                if (screenOffStopped) {
                                                                                                appState.setValue(Boolean.FALSE);
                                                                                                FragmentActivity activity = requireActivity();
                                                                                                String string = requireActivity().getString(R.string.media_projection_stop_by_screen_off);
                                                                                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                                                Looper looper = Looper.getMainLooper();
                                                                                                Handler handler = new Handler(looper);
                                                                                                ToastRunnable toastRunnable = new ToastRunnable(activity, string, false, 1);
                                                                                                // The toast is posted to the main looper's queue
                                                                                                // instead of being shown inline, so it runs after
                                                                                                // onCreateView has returned.
                                                                                                handler.post(toastRunnable);
                                                                                                }
                                                                                                return root;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns the
        // stored id into its full resource name for the exception message.
        String resourceId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the view references once the view is gone. After this,
        // methods that call checkNotNull(binding) would throw, which is why refreshUi and
        // loadNotice test for null first.
        binding = null;
    }

    /**
     * Scales a view on both axes at once, from start to end, over 100 ms. Example: animateScale(v,
     * 1f, 0.9f) shrinks v to 90 percent, and a second call with 0.9f and 1f restores it. The
     * method is static and reads no fragment state.
     */
    public static void animateScale(View view, float start, float end) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", start, end);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", start, end);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(100L);
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    /**
     * Cancels an in-flight notice request before marking the task finished. The disposable is
     * disposed and cleared only when it is not already disposed, so an already disposed one stays
     * in the field until loadNotice replaces it. The inherited called flag is set in every case.
     */
    @Override
    public final void markFinished() {
        Disposable disposable = requestDisposable;
        if (disposable != null) {
            Intrinsics.checkNotNull(disposable);
            if (!disposable.isDisposed()) {
                Disposable disposable2 = requestDisposable;
                if (disposable2 != null) {
                    disposable2.dispose();
                }
                requestDisposable = null;
            }
        }
        called = true;
    }

    /**
     * Calls the superclass implementation first, then refreshes the language labels. It reports
     * the accessibility capture status only when privacy has been accepted, and it may show one
     * email-verification dialog to logged-in users.
     */
    @Override
    public final void runAndClear() {
        super.runAndClear();
        updateLanguageLabels();
        BaseApplication baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);
        baseApplication.getDelegate();
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        // Runs only when main_privacy_accept is true in MMKV (default false). Lambda 14 is then
        // invoked exactly once, with TRUE or FALSE depending on whether the capture service is
        // running. The log line records which case applied.
        if (mmkv.getBoolean("main_privacy_accept", false)) {
            Context ctx = requireActivity();
            HomeActionLambda a11yCallback = new HomeActionLambda(this, 14);
            CaptureAccessibilityService service = CaptureAccessibilityService.instance;
            if (com.bumptech.glide.OooO0OO_2.isCaptureServiceRunning()) {
                Logger.log("CaptureA11y", new Object[]{"checkAccessibilityPermission:true"});
                a11yCallback.invoke(Boolean.TRUE);
            } else {
                Logger.log("CaptureA11y", new Object[]{"checkAccessibilityPermission:false"});
                a11yCallback.invoke(Boolean.FALSE);
            }
        }
        UserManager userManager = UserManager.INSTANCE;
        if (UserManager.isLoggedIn()) {
            // Both dialogs share emailWarningShown. A LoginType.FACEBOOK user with an unverified
            // email gets the bind-email-facebook text, and the method returns. Otherwise, any
            // non-FREE tier with an unverified email gets the guide text. Example: a verified PRO
            // user sees neither dialog, and neither does an unverified FREE user who logged in
            // another way.
            if (UserManager.getUserBase().getOriginType() == LoginType.FACEBOOK
                    && !UserManager.getUserExt().getEmailVerified() && !emailWarningShown) {
                emailWarningShown = true;
                FragmentActivity activity = requireActivity();
                String warn = getString(R.string.title_warn);
                Intrinsics.checkNotNullExpressionValue(warn, "getString(...)");
                String body = getString(R.string.title_bind_email_facebook);
                Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
                DialogHelper.showSureDialog(activity, warn, body, false, false, new HomeActionLambda(this, 15));
                return;
            }
            if (UserManager.vipLevelState.getValue() != UserTier.FREE
                    && !UserManager.getUserExt().getEmailVerified() && !emailWarningShown) {
                emailWarningShown = true;
                FragmentActivity activity = requireActivity();
                String warn = getString(R.string.title_warn);
                Intrinsics.checkNotNullExpressionValue(warn, "getString(...)");
                String body = getString(R.string.title_bind_email_guide);
                Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
                DialogHelper.showSureDialog(activity, warn, body, false, false, new HomeActionLambda(this, 16));
            }
        }
    }

    /**
     * The two paths are exclusive. With main_privacy_accept true, a StartupTaskRunner is posted to
     * the main looper to run 2000 ms later, and the method returns. Otherwise, lambda 5 is
     * attached to notificationEnabled with the view's lifecycle owner.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseApplication baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);
        baseApplication.getDelegate();
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        if (mmkv.getBoolean("main_privacy_accept", false)) {
            Handler handler = new Handler(Looper.getMainLooper());
            StartupTaskRunner runnable = new StartupTaskRunner(this, 14);
            handler.postDelayed(runnable, 2000L);
            return;
        }
        SettingsDefaults.INSTANCE.getClass();
        OooOoOO liveValue = SettingsDefaults.notificationEnabled;
        LifecycleOwner owner = getViewLifecycleOwner();
        HomeActionLambda lambda = new HomeActionLambda(this, 5);
        LambdaObserver helper = new LambdaObserver(lambda, 2);
        liveValue.OooO0o0(owner, helper);
    }

    /**
     * When UserManager.refreshTokenPending is set, both engine lists are reinitialized.
     * initTranslate and initOcr each call refreshUi themselves, and refreshUi runs once more below
     * in every case.
     */
    @Override
    public final void onStart() {
        super.onStart();
        UserManager userManager = UserManager.INSTANCE;
        if (UserManager.refreshTokenPending) {
            initTranslate();
            initOcr();
        }
        // A new listener is created and stored in translateModeListener, so onStop can remove
        // exactly this instance from UserManager.userListeners.
        PurchaseGuideCheck listener = new PurchaseGuideCheck(this, 0);
        translateModeListener = listener;
        UserManager.userListeners.add(listener);
        refreshUi();
        // combineLatest emits only after all four user states have emitted at least once, and then
        // again whenever any of them changes. AppDelegate(21) is the combiner, and lambda 8
        // receives its result. The scope uses ON_STOP, so this subscription ends at stop and the
        // next onStart builds a fresh one.
        Observable loginObs = Observable.combineLatest(UserManager.vipLevelState, UserManager.loggedInState,
                UserManager.userExtState, UserManager.loginTypeState, new AppDelegate(21));
        LifecycleScopeHolder helper = LifecycleScopes.bind(this, getViewLifecycleOwner(), Lifecycle.Event.ON_STOP);
        HomeActionLambda lambda = new HomeActionLambda(this, 8);
        ActionDispatcher disp = new ActionDispatcher(lambda, 5);
        Consumer2 consumer = (Consumer2) helper.payload;
        new ObservableWrapper(0, loginObs, consumer).subscribe(disp);
    }

    /**
     * Removes the listener that onStart added. If the field is still null, nothing is removed. The
     * field is not cleared, and the next onStart overwrites it.
     */
    @Override
    public final void onStop() {
        super.onStop();
        PurchaseGuideCheck listener = translateModeListener;
        if (listener != null) {
            UserManager userManager = UserManager.INSTANCE;
            UserManager.userListeners.remove(listener);
        }
    }

    /**
     * Returns the spinner stored in onCreateView. Before then it throws
     * UninitializedPropertyAccessException naming translateModeSpinner, rather than returning
     * null.
     */
    public final Spinner getTranslateModeSpinner() {
        Spinner spinner = translateModeSpinner;
        if (spinner != null) {
            return spinner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("translateModeSpinner");
        throw null;
    }

    /**
     * Runs two independent steps. The first sends an EmptyRequest while LlmEngineManager.loaded is
     * false. The second, chosen by showNotice, either redisplays the stored notice or fetches a
     * new one. A failure in the first step is caught and logged, so the notice step always runs
     * afterwards.
     */
    public final void loadNotice() {
        // Each call made while loaded is false sends another EmptyRequest carrying the user
        // context, through QueryMiscCall variant 2. Responses and errors go to the two
        // ResultDispatcher observers. An exception thrown while the call is built or subscribed is
        // logged under the LLMTransEnginesManager tag.
        if (!LlmEngineManager.loaded) {
            try {
                FileUploadClient fileFetcher = FileUploadClient.sessionFetcherDefault;
                EmptyRequestBuilder requestBuilder = EmptyRequest.newBuilder();
                UserManager userManager = UserManager.INSTANCE;
                UserContext userContext = UserManager.buildUserContext();
                requestBuilder.setContext(userContext);
                EmptyRequest request = (EmptyRequest) requestBuilder.build();
                Observable call = MmkvHolder.createCall(fileFetcher,
                        TransServiceGrpc.newStub(MmkvHolder.getChannel()), new QueryMiscCall(request, 2));
                ExecutorService pool = BackgroundExecutors.executor;
                // The call is subscribed on Schedulers.io and its results are observed on the main
                // thread, so the dispatchers receive them on the UI thread.
                Observable pipeline = call.subscribeOn(Schedulers.io).observeOn(SchedulerProvider.mainThread());
                CallbackDispatcher onResp = new CallbackDispatcher(20);
                ResultDispatcher observer = new ResultDispatcher(onResp, 26);
                CallbackDispatcher onError = new CallbackDispatcher(21);
                ResultDispatcher errorObserver = new ResultDispatcher(onError, 27);
                NoOpCallback noOp = Validation.singleScheduler;
                CompositeObserver composite = new CompositeObserver(observer, errorObserver, noOp);
                pipeline.subscribe(composite);
            } catch (Exception e) {
                CommonUtils.logWithPrefix("loadFromNet error:", e.getLocalizedMessage(),
                        "LLMTransEnginesManager", e);
            }
        }
        if (showNotice) {
            Notice notice = this.notice;
            // Show the stored notice again unless the user dismissed it
            if (notice != null) {
                int id = notice.getId();
                if (id != 0) {
                    Notice n = this.notice;
                    Intrinsics.checkNotNull(n);
                    // The dismissal flag is stored per notice id. Example: a notice with id 42
                    // reads the key notice_dismissed_42. Once that key is true, or when the id is
                    // 0, the notice is not shown again.
                    String key = "notice_dismissed_" + n.getId();
                    Intrinsics.checkNotNullParameter(key, "key");
                    MMKV mmkv = MmkvHolder.mMMKV;
                    if (mmkv == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    boolean dismissed = mmkv.getBoolean(key, false);
                    if (!dismissed) {
                        Notice n2 = this.notice;
                        Intrinsics.checkNotNull(n2);
                        showNoticeContent(n2);
                        return;
                    }
                }
            }
            // Reached when there is no stored notice, its id is 0, or it was dismissed. The row is
            // hidden only if the view still exists.
            DetailFormBinding b = this.binding;
            if (b != null) {
                b.rowTwo.setVisibility(8);
            }
        } else {
            // onNoticeLoaded is created before the guard and shared by both response handlers
            // below. When the guard returns, no request is made and the previous requestDisposable
            // is left untouched.
            final ActionDispatcher onNoticeLoaded = new ActionDispatcher(this, 4);
            if (isDetached() || isRemoving() || getHost() == null || binding == null) {
                return;
            }
            // The earlier request is disposed first, so when two calls come close together only
            // the newer request's handlers stay subscribed.
            Disposable disposable = requestDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            FileUploadClient fetcher = FileUploadClient.sessionFetcher;
            MessageLiteBuilder requestBuilder = GetNoticeRequest.newBuilder();
            UserManager userManager = UserManager.INSTANCE;
            UserContext ctx = UserManager.buildUserContext();
            // ensureMutable is called before the context is written straight into
            // requestBuilder.instance. The context is set through GetNoticeRequest's static setter
            // rather than through a builder method.
            requestBuilder.ensureMutable();
            GetNoticeRequest.setRequestContext((GetNoticeRequest) requestBuilder.instance, ctx);
            GetNoticeRequest req = (GetNoticeRequest) requestBuilder.build();
            Channel channel = MmkvHolder.getChannel();
            // The call runs on the io pool, and the result is observed on the main thread.
            CallOptions options = CallOptions.DEFAULT;
            CallFactory caller = new CallFactory(channel, options);
            DispatchingCallback controllerCall = new DispatchingCallback(req, 28);
            Observable pipeline = MmkvHolder.createCall(fetcher, caller, controllerCall)
                    .subscribeOn(Schedulers.io).observeOn(SchedulerProvider.mainThread());
            // The subscription is tied to the view lifecycle's ON_DESTROY. The returned Disposable
            // is also stored, so markFinished and the next loadNotice can cancel it earlier.
            LifecycleScopeHolder helper = LifecycleScopes.bind(this, getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY);
            // Both handlers share onNoticeLoaded and differ only by their variant int: 0 for
            // onCompleteObs and 1 for onErrorObs. Each is then wrapped in its own ActionDispatcher
            // before subscribing.
            NoticeResponseHandler onComplete = new NoticeResponseHandler(this, onNoticeLoaded, 0);
            ActionDispatcher onCompleteObs = new ActionDispatcher(onComplete, 6);
            NoticeResponseHandler onError = new NoticeResponseHandler(this, onNoticeLoaded, 1);
            ActionDispatcher onErrorObs = new ActionDispatcher(onError, 7);
            Consumer2 consumer = (Consumer2) helper.payload;
            requestDisposable = new ObservableWrapper(0, pipeline, consumer).subscribe(onCompleteObs, onErrorObs);
        }
    }

    /**
     * Returns the OCR spinner stored in onCreateView. Before then it throws
     * UninitializedPropertyAccessException naming ocrModeSpinner, rather than returning null.
     */
    public final Spinner getOcrModeSpinner() {
        Spinner spinner = ocrModeSpinner;
        if (spinner != null) {
            return spinner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ocrModeSpinner");
        throw null;
    }

    /**
     * Re-reads the language list and the source and target pair from shared managers on every call
     * and stores them in the fields. It then writes the source label into valueTwo and the target
     * label into valueFour. The binding is dereferenced without a guard, so this may only run
     * while the view exists. The target label always uses getAppDisplayName and has no "auto"
     * case.
     */
    public final void updateLanguageLabels() {
        BaseApplication baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);
        baseApplication.getDelegate();
        languages = OfflineTranslator.INSTANCE.getSupportedLanguages();
        CommonManager.FloatingLanguages pair = CommonManager.updateLanguages();
        LocaleInfo localeInfo = (LocaleInfo) pair.sourceLocale;
        sourceLang = localeInfo;
        LocaleInfo bindBtn = (LocaleInfo) pair.targetLocale;
        targetLang = bindBtn;
        // updateLanguages must return a non-null source locale. Otherwise this throws before any
        // label is changed.
        Intrinsics.checkNotNull(localeInfo);
        String language = localeInfo.language;
        // The source label uses the language's display name, except for "auto", whose label
        // depends on the OCR engine: the two Ixbebex engines get label_lang_id, every other engine
        // gets the auto Latin label.
        if (!Intrinsics.areEqual(language, "auto")) {
            DetailFormBinding b = binding;
            Intrinsics.checkNotNull(b);
            TextView textView = b.valueTwo;
            ArrayList list = LocalesManager.allLocales;
            LocaleInfo sv = sourceLang;
            Intrinsics.checkNotNull(sv);
            String appDisplayName = LocalesManager.getAppDisplayName(sv);
            textView.setText(appDisplayName);
        } else {
            AppState appState = AppState.ocrEngine;
            if (appState.getValue() != OcrEngineType.IxbebexWindowsEdition
                    && appState.getValue() != OcrEngineType.IxbebexServer) {
                DetailFormBinding b3 = binding;
                Intrinsics.checkNotNull(b3);
                b3.valueTwo.setText(R.string.label_lang_id_auto_latin);
            } else {
                DetailFormBinding b4 = binding;
                Intrinsics.checkNotNull(b4);
                b4.valueTwo.setText(R.string.label_lang_id);
            }
        }
        DetailFormBinding b5 = binding;
        Intrinsics.checkNotNull(b5);
        TextView textView2 = b5.valueFour;
        ArrayList allList = LocalesManager.allLocales;
        LocaleInfo tv = targetLang;
        Intrinsics.checkNotNull(tv);
        String appDisplayName2 = LocalesManager.getAppDisplayName(tv);
        textView2.setText(appDisplayName2);
    }

    /**
     * Finds the spinner position of the list's current translateMode and selects it. i stays -1
     * when no entry matches, and that -1 is passed to setSelection unchanged. It needs
     * translateModeViewer and translateModeSpinner from onCreateView.
     */
    public final void selectTranslateMode() {
        TranslateModeList translateModeList = translateModeViewer;
        if (translateModeList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
            throw null;
        }
        int selected = translateModeList.translateMode;
        int i = -1;
        // targetIndex counts alongside index, so when the loop breaks, i holds the matched entry's
        // position in translateModes.
        int targetIndex = 0;
        int index = 0;
        // Mode 100 entries share one type and are told apart by their trans agent id
        if (selected == 100) {
            ArrayList list = translateModeList.translateModes;
            int count = list.size();
            while (index < count) {
                Object o = list.get(index);
                index++;
                TranslateMode mode = (TranslateMode) o;
                int type = mode.getType();
                TranslateModeList translateModeList2 = translateModeViewer;
                if (translateModeList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
                    throw null;
                }
                int targetType = translateModeList2.translateMode;
                if (type == targetType) {
                    Long galriMexItemId = mode.galriMexItemId;
                    // Intrinsics.areEqual treats two nulls as equal, so an entry with no item id
                    // matches when AppState also holds no id. Example: with modes [type 1, type
                    // 100 id 5, type 100 id 9], translateMode 100 and a stored id of 9 select
                    // position 2. A stored id of 7 leaves i at -1.
                    if (Intrinsics.areEqual(galriMexItemId, AppState.galriMexItemId.getValue())) {
                        i = targetIndex;
                        break;
                    }
                }
                targetIndex++;
            }
            TranslateModeList translateModeList3 = translateModeViewer;
            if (translateModeList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
                throw null;
            }
            int count2 = translateModeList3.translateModes.size();
            Spinner spinner = getTranslateModeSpinner();
            spinner.setSelection(i);
            return;
        }
        // Every other mode takes the first entry whose type equals translateMode. Example: with
        // types [1, 2, 2] and translateMode 2, position 1 is selected and the later duplicate is
        // never reached.
        ArrayList list = translateModeList.translateModes;
        int count = list.size();
        while (index < count) {
            Object o = list.get(index);
            index++;
            TranslateMode mode = (TranslateMode) o;
            int type = mode.getType();
            TranslateModeList translateModeList4 = translateModeViewer;
            if (translateModeList4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
                throw null;
            }
            int targetType = translateModeList4.translateMode;
            if (type == targetType) {
                i = targetIndex;
                break;
            }
            targetIndex++;
        }
        TranslateModeList translateModeList5 = translateModeViewer;
        if (translateModeList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
            throw null;
        }
        int count2 = translateModeList5.translateModes.size();
        Spinner spinner = getTranslateModeSpinner();
        spinner.setSelection(i);
    }

    /**
     * Selects mode in the recognition spinner by comparing codes, so any CyreRelMode with the same
     * code matches. With no match, the position passed is -1. It requires recognitionModeSpinner
     * and binding from onCreateView.
     */
    public final void selectRecognitionMode(CyreRelMode mode) {
        Logger.log(TAG, new Object[]{"show recognitionMode:" + mode});
        Spinner spinner = recognitionModeSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recognitionModeSpinner");
            throw null;
        }
        ArrayList list = recognitionModes;
        int index = -1;
        int count = list.size();
        for (int i = 0; i < count; i++) {
            Object o = list.get(i);
            if (((CyreRelMode) o).code == mode.code) {
                index = i;
                break;
            }
        }
        spinner.setSelection(index);
        // ACCESSIBILITY passes TRUE to dictionaryEnabled through OooOO0O and hides frame (8 is
        // View.GONE). Any other mode passes the stored drag_vertical_trans_text flag (default
        // false) and shows frame again (0 is View.VISIBLE).
        if (mode == CyreRelMode.ACCESSIBILITY) {
            SettingsDefaults.INSTANCE.getClass();
            OooOooO_2 liveValue = SettingsDefaults.dictionaryEnabled;
            liveValue.OooOO0O(Boolean.TRUE);
            DetailFormBinding b = binding;
            Intrinsics.checkNotNull(b);
            b.frame.setVisibility(8);
        } else {
            SettingsDefaults.INSTANCE.getClass();
            OooOooO_2 liveValue2 = SettingsDefaults.dictionaryEnabled;
            MMKV mmkv = MmkvHolder.mMMKV;
            if (mmkv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            }
            boolean pref = mmkv.getBoolean("drag_vertical_trans_text", false);
            liveValue2.OooOO0O(Boolean.valueOf(pref));
            DetailFormBinding b2 = binding;
            Intrinsics.checkNotNull(b2);
            b2.frame.setVisibility(0);
        }
        // The locale pair and both labels are re-read after every recognition mode change, after
        // the spinner and frame have been updated.
        updateLanguageLabels();
    }

    /**
     * Returns early when the fragment is detached, being removed or has no view. Because binding
     * and both mode lists are set in the same onCreateView pass, a non-null binding here also
     * means the lists exist. It then rebuilds the mode spinners, sets the tier tip on valueSix and
     * re-selects both current modes.
     */
    public final void refreshUi() {
        if (isDetached() || isRemoving() || binding == null) {
            return;
        }
        TranslateModeList translateModeList = translateModeViewer;
        if (translateModeList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
            throw null;
        }
        // Each list is rebuilt before its adapter is notified, so the spinners redraw from the new
        // contents. The selections are applied again afterwards because positions may have
        // shifted.
        translateModeList.reInitTransModeList();
        ModeListAdapter translateAdapter = translateModeAdapter;
        if (translateAdapter != null) {
            translateAdapter.notifyDataSetChanged();
        }
        OcrModeList ocrModeList = ocrModeViewer;
        if (ocrModeList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
            throw null;
        }
        ocrModeList.reInitOcrModeList();
        ModeListAdapter ocrAdapter = ocrModeAdapter;
        if (ocrAdapter != null) {
            ocrAdapter.notifyDataSetChanged();
        }
        TranslateModeList translateModeList2 = translateModeViewer;
        if (translateModeList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
            throw null;
        }
        int count = translateModeList2.translateModes.size();
        String translateMsg = com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO0oO(
                translateModeList2.translateMode, "showUserInfo, translateMode:", count, ", size:");
        Logger.log(TAG, new Object[]{translateMsg});
        selectTranslateMode();
        UserManager userManager = UserManager.INSTANCE;
        // valueSix is hidden for PRO users. Other logged-in users see the new-user tips when they
        // are in the trial and loginTypeState is -1, and otherwise the VIP tip. Logged-out users
        // see the new-user tips. Example: a logged-in FREE user outside the trial sees the VIP
        // tip.
        if (UserManager.isLoggedIn()) {
            if (UserManager.vipLevelState.getValue() == UserTier.PRO) {
                DetailFormBinding b = binding;
                Intrinsics.checkNotNull(b);
                b.valueSix.setVisibility(8);
            } else {
                Integer loginType;
                if (UserManager.isInTrialPeriod()
                        && (loginType = (Integer) UserManager.loginTypeState.getValue()) != null
                        && loginType.intValue() == -1) {
                    DetailFormBinding b2 = binding;
                    Intrinsics.checkNotNull(b2);
                    TextView textView = b2.valueSix;
                    Context ctx = requireContext();
                    String freeTips = CommonManager.getNewUserTips(ctx);
                    textView.setText(freeTips);
                    DetailFormBinding b3 = binding;
                    Intrinsics.checkNotNull(b3);
                    b3.valueSix.setVisibility(0);
                } else {
                    DetailFormBinding b4 = binding;
                    Intrinsics.checkNotNull(b4);
                    TextView textView2 = b4.valueSix;
                    BaseApplication baseApplication = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(baseApplication);
                    // The remote config value for vipCyreRelDailyMaxCharacters is converted with
                    // String.valueOf and passed as the format argument of tips_vip_for_more_time.
                    String string = getString(R.string.tips_vip_for_more_time, String.valueOf(
                            baseApplication.getRemoteConfig().getValue(AppConfig.vipCyreRelDailyMaxCharacters)));
                    textView2.setText(string);
                    DetailFormBinding b5 = binding;
                    Intrinsics.checkNotNull(b5);
                    b5.valueSix.setVisibility(0);
                }
            }
        } else {
            DetailFormBinding b6 = binding;
            Intrinsics.checkNotNull(b6);
            TextView textView3 = b6.valueSix;
            Context ctx2 = requireContext();
            String freeUserTips = CommonManager.getNewUserTips(ctx2);
            textView3.setText(freeUserTips);
            DetailFormBinding b7 = binding;
            Intrinsics.checkNotNull(b7);
            b7.valueSix.setVisibility(0);
        }
        DetailFormBinding b8 = binding;
        Intrinsics.checkNotNull(b8);
        TextView textView4 = b8.valueSix;
        // The click listener is set in every branch, including PRO, where valueSix is hidden.
        textView4.setOnClickListener(new ActivityActionClickListener(this));
        OcrModeList ocrModeList2 = ocrModeViewer;
        if (ocrModeList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
            throw null;
        }
        Spinner ocrSpinner = getOcrModeSpinner();
        // The OCR spinner is re-selected last, after the OCR list was rebuilt at the start of this
        // method, so its position refers to the new contents.
        ocrModeList2.selectCurrentMode(ocrSpinner);
    }

    /**
     * When the current engine is the server engine type checked here, its network client is
     * initialized first. Then the server items load is started, AppState.ocrEngine is set from
     * ocrModeList.ocrMode, and the UI is refreshed. It requires ocrModeViewer from onCreateView.
     */
    public final void initOcr() {
        AppState ocrEngine = AppState.ocrEngine;
        if (ocrEngine.getValue() == OcrEngineType.IxbebexServer) {
            OcrServerNet.initClient();
        }
        ArrayList items = OcrServerItemUtils.cache;
        Callback callback = new Callback(7);
        Logger.log("OcrPartnerManager", new Object[]{"init"});
        OcrServerItemsLoadedCallback wrapper = new OcrServerItemsLoadedCallback(callback, 0);
        // The item load is handed to Schedulers.io through LanguageLoadTask variant 1 and is not
        // waited for. The engine update and refreshUi below therefore run without its results.
        Schedulers.io.execute(new LanguageLoadTask(wrapper, 1));
        OcrModeList ocrModeList = ocrModeViewer;
        if (ocrModeList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
            throw null;
        }
        OcrEngineType selectedType = ocrModeList.ocrMode;
        ocrEngine.setValue(selectedType);
        refreshUi();
    }

    /**
     * Starts the item load on Schedulers.io through LanguageLoadTask variant 8 without waiting for
     * it. It then rebuilds the translate mode list with initTransModeList and refreshes the UI, so
     * refreshUi does not wait for that load.
     */
    public final void initTranslate() {
        ArrayList items = GalriMexItemUtil.items;
        Callback callback = new Callback(7);
        Logger.log("GalriMexManager", new Object[]{"init"});
        OcrServerItemsLoadedCallback wrapper = new OcrServerItemsLoadedCallback(callback, 1);
        Schedulers.io.execute(new LanguageLoadTask(wrapper, 8));
        TranslateModeList translateModeList = translateModeViewer;
        if (translateModeList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
            throw null;
        }
        translateModeList.initTransModeList();
        refreshUi();
    }

    /**
     * When the adapter reports hidden items, the expand button shows how many are hidden, with an
     * expand-more icon. Otherwise the button is hidden, whether or not the list is expanded.
     */
    public final void updateLayoutTypeExpand() {
        ActionRunnable adapter = layoutTypeAdapter;
        if (adapter == null) {
            return;
        }
        boolean shouldCollapse = adapter.hasHiddenItems();
        if (shouldCollapse) {
            DetailFormBinding b1 = binding;
            Intrinsics.checkNotNull(b1);
            b1.valueFive.setVisibility(0);
            DetailFormBinding b2 = binding;
            Intrinsics.checkNotNull(b2);
            // Only the first five layout types are shown until the list is expanded
            int hiddenCount = adapter.hasHiddenItems() ? adapter.items.size() - 5 : 0;
            // Example: with 8 layout types, 3 are hidden, so label_show_more_layout_types receives
            // the argument 3.
            String text = getString(R.string.label_show_more_layout_types, Integer.valueOf(hiddenCount));
            b2.valueFive.setText(text);
            DetailFormBinding b3 = binding;
            Intrinsics.checkNotNull(b3);
            // ic_expand_more goes into the right-hand slot, and the other three slots are cleared
            // by passing 0.
            b3.valueFive.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
        } else if (!adapter.expanded) {
            DetailFormBinding b4 = binding;
            Intrinsics.checkNotNull(b4);
            b4.valueFive.setVisibility(8);
        } else {
            DetailFormBinding b5 = binding;
            Intrinsics.checkNotNull(b5);
            b5.valueFive.setVisibility(8);
        }
    }

    /**
     * Each binding access is null-checked on its own, so after onDestroyView this method changes
     * no views. Null content becomes an empty string before Html.fromHtml renders it. labelTwo
     * gets an ActionClickListener carrying this notice, and rowTwo is made visible.
     */
    public final void showNoticeContent(Notice notice) {
        DetailFormBinding b = binding;
        if (b != null) {
            TextView bindNotice = b.labelOne;
            String content = notice.getContent();
            bindNotice.setText(Html.fromHtml(content == null ? "" : content));
        }
        DetailFormBinding b2 = binding;
        if (b2 != null) {
            b2.rowTwo.setVisibility(0);
        }
        DetailFormBinding b3 = binding;
        if (b3 != null) {
            b3.labelTwo.setOnClickListener(new ActionClickListener(19, this, notice));
        }
    }
}
