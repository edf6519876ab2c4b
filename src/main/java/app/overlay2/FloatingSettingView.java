/*
 * Builds the floating settings panel. The constructor inflates the panel, wires the
 * translation-mode and OCR-mode spinners, the language pickers and the help and glossary buttons,
 * then appends a fixed sequence of setting sections to the sections container.
 * SettingClickListener handles the clicks, with its numeric action picking the control. Two RxJava
 * subscriptions call SettingsUpdateAction while the panel lives. The translateMode field holds the
 * current text layout type and is shared with the picker dialog opened from SettingClickListener.
 * destroy resets the sections, disposes both subscriptions and only then hands teardown to the
 * base window.
 */
package app.overlay2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import app.activity.DensityUtils;
import app.capture.permission.BaseApplication;
import app.database.dao.MmkvHolder;
import io.reactivex.internal.disposables.DisposableHelper;
import app.engine.select.EngineSpinnerListener;
import app.engine.select.OcrModeList;
import app.engine.select.TranslateMode;
import app.engine.select.TranslateModeList;
import app.layout.LayoutTypeHelper;
import app.layout.Orientation;
import observers.CompositeObserver;
import app.overlay.FloatingPanel;
import app.overlay.ui.CyreRelSettingSection;
import app.overlay.ui.BaseSettingSection;
import app.overlay.ui.FixedIxvaVexSection;
import app.overlay.ui.FloatingWindowSettingSection;
import app.overlay.ui.GameTransModeSection;
import app.overlay.ui.ModeListAdapter;
import app.overlay.ui.ScreenshotSettingSection;
import app.overlay.ui.ToggleVisibilityListener;
import app.overlay.ui.TransModeSection;
import app.overlay.ui.TtsSettingSection;
import app.remoteconfig.CallbackDispatcher;
import app.remoteconfig.OfflineTranslator;
import checks.NullChecks;
import user.UserManager;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.task4.FloatingWindowController;
import app.task4.FloatingWindowManager;
import app.raltatia.SharedWebHelper;
import app.translate.AppState;
import app.translate.CommonManager;
import app.util2.Validation;
import mlkit.core.NoOpCallback;

/**
 * Every final field is assigned once in the constructor, and every else branch there ends in a
 * throw, so a constructed instance has all of them set.
 */
public final class FloatingSettingView extends BaseWindow {
    /**
     * Languages reported by OfflineTranslator.INSTANCE, read once during construction.
     */
    public final List languageList;
    /**
     * Owning service: the Context for sizes and dialogs, and the route to the controller that
     * receives language-selection messages.
     */
    public final FloatingWindowService floatingService;
    /**
     * Spinner that lists translateModeViewer's entries through translateModeAdapter; its selected
     * row is set by updateTranslateModeSelection.
     */
    public final Spinner translateModeSpinner;
    public final ModeListAdapter translateModeAdapter;
    public final TranslateModeList translateModeViewer;
    public final TextView sourceLanguageText;
    public final TextView targetLanguageText;
    /**
     * Current text layout type. It starts at AUTO, is restored from MMKV, is then reloaded by
     * updateTextLayoutType, and is handed to the picker dialog by SettingClickListener action 0.
     */
    public Orientation translateMode;
    public final OcrModeList ocrModeViewer;
    public final Spinner ocrModeSpinner;
    public final TransModeSection chatTransModeSection;
    public final GameTransModeSection gameTransModeSection;
    public final CyreRelSettingSection cyreRelSection;
    public final ScreenshotSettingSection ixvaVexSection;
    public final FixedIxvaVexSection fixedIxvaVexSection;
    public final ScreenshotSettingSection dragButtonTransSection;
    public final TransModeSection overlayMaskSection;
    public final TtsSettingSection ttsSection;
    public final FloatingWindowSettingSection floatingWindowSection;
    public final ScreenshotSettingSection advancedSection;
    /**
     * Subscription to UserManager.vipLevelState, kept outside disposables and disposed on its own
     * in destroy.
     */
    public final CompositeObserver optimizationObserver;
    /**
     * Tracks the ocrEngineState subscription; destroy disposes and clears it.
     */
    public final CompositeDisposable disposables;

    /**
     * Steps run in a fixed order: the root is laid out and padded, the translate-mode adapter and
     * listener are set before updateTranslateModeSelection picks a row, the OCR list is wired the
     * same way, and the sections and subscriptions come last.
     */
    public FloatingSettingView(FloatingWindowService service, FloatingWindowManager floatWindowManager, FloatingPanel floatingPanel) {
        super(service, floatWindowManager, floatingPanel);
        // service and floatWindowManager are required here; floatingPanel goes to the base class
        // without a check in this constructor.
        NullChecks.checkParameter(service, "service");
        NullChecks.checkParameter(floatWindowManager, "floatWindowManager");
        this.floatingService = service;
        // Created before anything else so the later ocrEngineState subscription has a container to
        // join.
        this.disposables = new CompositeDisposable();
        // Placeholder until the saved layout type is read further down.
        this.translateMode = Orientation.AUTO;
        service.getApplication();
        applyLayoutParams();
        // rootView is inherited from BaseWindow and read right after applyLayoutParams;
        // checkNotNull stops construction if it is still null.
        View root = this.rootView;
        NullChecks.checkNotNull(root);
        ((ViewGroup) root.findViewById(R.id.mainWrap)).setPadding(0, CommonManager.statusBarHeight, 0, DensityUtils.dpToPx(service, 10.0f));
        // This one list instance is read by the adapter, by EngineSpinnerListener and by
        // updateTranslateModeSelection.
        this.translateModeViewer = new TranslateModeList(12, service, true);
        BaseApplication baseApplication = BaseApplication.currentApp;
        NullChecks.checkNotNull(baseApplication);
        baseApplication.getDelegate();
        this.languageList = OfflineTranslator.INSTANCE.getSupportedLanguages();
        View contentView = this.rootView;
        NullChecks.checkNotNull(contentView);
        View spinnerView = contentView.findViewById(R.id.translateModeSpinner);
        // checkExpression fails on a missing view before the Spinner cast is made.
        NullChecks.checkExpression(spinnerView, "findViewById(...)");
        this.translateModeSpinner = (Spinner) spinnerView;
        TranslateModeList translateModeList = this.translateModeViewer;
        // Each nested null check guards a field assigned just above. The matching else branches at
        // the bottom throw, so construction only succeeds through the single return after both
        // subscriptions.
        if (translateModeList != null) {
            this.translateModeAdapter = new ModeListAdapter(translateModeList, 7);
            getTranslateModeSpinner().setAdapter(this.translateModeAdapter);
            Spinner translateModeSpinner = getTranslateModeSpinner();
            TranslateModeList translateModeList2 = this.translateModeViewer;
            if (translateModeList2 != null) {
                // The listener receives the same list and the spinner it watches.
                translateModeSpinner.setOnItemSelectedListener(new EngineSpinnerListener(translateModeList2, getTranslateModeSpinner(), null, 6));
                // Runs after setAdapter, so setSelection indexes rows that already exist.
                updateTranslateModeSelection();
                ((FrameLayout) contentView.findViewById(R.id.sourceLanguageWrap)).setOnClickListener(new SettingClickListener(this, 1));
                ((FrameLayout) contentView.findViewById(R.id.targetLanguageWrap)).setOnClickListener(new SettingClickListener(this, 2));
                // Labels for the current languages; their wrappers above call
                // requestLanguageSelect with 1 (source) and 2 (target) through
                // SettingClickListener.
                this.sourceLanguageText = (TextView) contentView.findViewById(R.id.sourceLanguage);
                this.targetLanguageText = (TextView) contentView.findViewById(R.id.targetLanguage);
                // OCR mode list, wired like the translate list: adapter first, then listener, then
                // selectCurrentMode marks the stored mode in the spinner.
                this.ocrModeViewer = new OcrModeList(true, false, service);
                View ocrSpinnerView = contentView.findViewById(R.id.ocrModeSpinner);
                NullChecks.checkExpression(ocrSpinnerView, "findViewById(...)");
                this.ocrModeSpinner = (Spinner) ocrSpinnerView;
                OcrModeList ocrModeList = this.ocrModeViewer;
                if (ocrModeList != null) {
                    ModeListAdapter modeListAdapter = new ModeListAdapter(ocrModeList, 6);
                    Spinner spinner = this.ocrModeSpinner;
                    if (spinner != null) {
                        spinner.setAdapter(modeListAdapter);
                        Spinner spinner2 = this.ocrModeSpinner;
                        if (spinner2 != null) {
                            OcrModeList ocrModeList2 = this.ocrModeViewer;
                            if (ocrModeList2 != null) {
                                spinner2.setOnItemSelectedListener(new EngineSpinnerListener(ocrModeList2, spinner2, null, null, 0));
                                OcrModeList ocrModeList3 = this.ocrModeViewer;
                                if (ocrModeList3 != null) {
                                    Spinner spinner3 = this.ocrModeSpinner;
                                    if (spinner3 != null) {
                                        ocrModeList3.selectCurrentMode(spinner3);
                                        // These buttons map to SettingClickListener actions: 3 and
                                        // 4 open comparison dialogs, 5 opens the user glossary and
                                        // 6 the glossary help.
                                        contentView.findViewById(R.id.ocrModeHelp).setOnClickListener(new SettingClickListener(this, 3));
                                        contentView.findViewById(R.id.transModeCompare).setOnClickListener(new SettingClickListener(this, 4));
                                        contentView.findViewById(R.id.glossarySelect).setOnClickListener(new SettingClickListener(this, 5));
                                        contentView.findViewById(R.id.glossaryHelp).setOnClickListener(new SettingClickListener(this, 6));
                                        View gsTitle = contentView.findViewById(R.id.gsTitle);
                                        ImageView gsArrow = (ImageView) contentView.findViewById(R.id.gsArrow);
                                        View gsWrap = contentView.findViewById(R.id.gsWrap);
                                        // The gs block starts expanded (0 is View.VISIBLE) with
                                        // the arrow at 270 degrees. The title is wired to
                                        // ToggleVisibilityListener with the wrapper and the arrow.
                                        gsWrap.setVisibility(0);
                                        gsArrow.setRotation(270.0f);
                                        gsTitle.setOnClickListener(new ToggleVisibilityListener(gsWrap, gsArrow, 1));
                                        // Restore the saved text layout type, falling back to AUTO.
                                        Class<Orientation> companion = Orientation.class;
                                        // MmkvHolder.mMMKV must be initialised before this panel
                                        // is built; otherwise the constructor throws here.
                                        MMKV mmkv = MmkvHolder.mMMKV;
                                        if (mmkv == null) {
                                            NullChecks.throwUninitialized("mMMKV");
                                            throw null;
                                        }
                                        // The "comic_optimization" key stores an Orientation id,
                                        // with 0 as the default. Whenever Orientation.fromId
                                        // returns null for the stored id, translateMode stays at
                                        // AUTO.
                                        int optimization = mmkv.getInt("comic_optimization", 0);
                                        companion.getClass();
                                        Orientation savedMode = Orientation.fromId(optimization);
                                        this.translateMode = savedMode != null ? savedMode : Orientation.AUTO;
                                        // Refreshes the icon and name labels. It also replaces
                                        // translateMode with the value from
                                        // LayoutTypeHelper.loadLayoutType().
                                        updateTextLayoutType();
                                        // Action 0 opens the layout picker, and
                                        // SettingsUpdateAction with action 1 is handed to it as
                                        // the callback.
                                        contentView.findViewById(R.id.textLayoutTypeSelect).setOnClickListener(new SettingClickListener(this, 0));
                                        View sectionsRoot = this.rootView;
                                        NullChecks.checkNotNull(sectionsRoot);
                                        // The sections are appended in this order, which sets
                                        // their top-to-bottom order on screen. Each one inflates
                                        // against the container and is then added to it, and
                                        // destroy resets the same ten sections.
                                        LinearLayout linearLayout = (LinearLayout) sectionsRoot.findViewById(R.id.sectionsContainer);
                                        this.gameTransModeSection = new GameTransModeSection(service);
                                        linearLayout.addView(this.gameTransModeSection.inflate(linearLayout));
                                        // TransModeSection and ScreenshotSettingSection are each
                                        // used more than once here; only the int argument differs
                                        // between the instances.
                                        this.chatTransModeSection = new TransModeSection(service, 0);
                                        linearLayout.addView(this.chatTransModeSection.inflate(linearLayout));
                                        this.cyreRelSection = new CyreRelSettingSection(service);
                                        linearLayout.addView(this.cyreRelSection.inflate(linearLayout));
                                        this.ixvaVexSection = new ScreenshotSettingSection(service, 1);
                                        linearLayout.addView(this.ixvaVexSection.inflate(linearLayout));
                                        this.fixedIxvaVexSection = new FixedIxvaVexSection(service);
                                        linearLayout.addView(this.fixedIxvaVexSection.inflate(linearLayout));
                                        this.dragButtonTransSection = new ScreenshotSettingSection(service, 2);
                                        linearLayout.addView(this.dragButtonTransSection.inflate(linearLayout));
                                        this.overlayMaskSection = new TransModeSection(service, 1);
                                        linearLayout.addView(this.overlayMaskSection.inflate(linearLayout));
                                        this.ttsSection = new TtsSettingSection(service);
                                        linearLayout.addView(this.ttsSection.inflate(linearLayout));
                                        FloatingWindowSettingSection floatingWindowSettingSection = new FloatingWindowSettingSection(service);
                                        // Set before inflate runs on the next lines, so inflate
                                        // sees the embedded flag.
                                        floatingWindowSettingSection.embedded = true;
                                        this.floatingWindowSection = floatingWindowSettingSection;
                                        linearLayout.addView(this.floatingWindowSection.inflate(linearLayout));
                                        this.advancedSection = new ScreenshotSettingSection(service, 0);
                                        linearLayout.addView(this.advancedSection.inflate(linearLayout));
                                        // Subscribes to vipLevelState. Emissions go to a
                                        // CallbackDispatcher that wraps SettingsUpdateAction with
                                        // action 0, and the two Validation values fill the other
                                        // CompositeObserver arguments.
                                        Observable stream = UserManager.vipLevelState;
                                        SettingsUpdateAction settingsUpdateAction = new SettingsUpdateAction(this, 0);
                                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(settingsUpdateAction, 24);
                                        SharedWebHelper sharedWebHelper = Validation.trampolineScheduler;
                                        NoOpCallback noOpCallback = Validation.singleScheduler;
                                        stream.getClass();
                                        CompositeObserver compositeObserver = new CompositeObserver(callbackDispatcher, sharedWebHelper, noOpCallback);
                                        stream.subscribe(compositeObserver);
                                        // Stored in its own field instead of disposables; destroy
                                        // disposes it separately.
                                        this.optimizationObserver = compositeObserver;
                                        // Second subscription: ocrEngineState drives
                                        // SettingsUpdateAction with action 2 and is tracked by
                                        // disposables.
                                        Observable stream2 = FlowDefaults.ocrEngineState;
                                        SettingsUpdateAction settingsUpdateAction2 = new SettingsUpdateAction(this, 2);
                                        CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(settingsUpdateAction2, 25);
                                        stream2.getClass();
                                        CompositeObserver compositeObserver2 = new CompositeObserver(callbackDispatcher2, sharedWebHelper, noOpCallback);
                                        stream2.subscribe(compositeObserver2);
                                        this.disposables.add(compositeObserver2);
                                        return;
                                    }
                                    NullChecks.throwUninitialized("ocrModeSpinner");
                                    throw null;
                                }
                                NullChecks.throwUninitialized("ocrModeViewer");
                                throw null;
                            }
                            NullChecks.throwUninitialized("ocrModeViewer");
                            throw null;
                        }
                        NullChecks.throwUninitialized("ocrModeSpinner");
                        throw null;
                    }
                    NullChecks.throwUninitialized("ocrModeSpinner");
                    throw null;
                }
                NullChecks.throwUninitialized("ocrModeViewer");
                throw null;
            }
            NullChecks.throwUninitialized("translateModeViewer");
            throw null;
        }
        NullChecks.throwUninitialized("translateModeViewer");
        throw null;
    }

    /**
     * Opens the language selector through the service's controller. The Bundle carries
     * selectLangType (1 from the source label, 2 from the target label) and is sent as message 4.
     * checkNotNull throws if the service has no controller.
     */
    public final void requestLanguageSelect(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectLangType", i);
        FloatingWindowController floatingWindowController = this.floatingService.controller;
        NullChecks.checkNotNull(floatingWindowController);
        floatingWindowController.sendArg1Message(4, bundle);
    }

    @Override
    public final void destroy() {
        try {
            BaseSettingSection baseSettingSection = this.gameTransModeSection;
            if (baseSettingSection != null) {
                baseSettingSection.reset();
                BaseSettingSection baseSettingSection2 = this.chatTransModeSection;
                if (baseSettingSection2 != null) {
                    baseSettingSection2.reset();
                    BaseSettingSection cyreRelSettingSection = this.cyreRelSection;
                    if (cyreRelSettingSection != null) {
                        cyreRelSettingSection.reset();
                        BaseSettingSection screenshotSettingSection = this.ixvaVexSection;
                        if (screenshotSettingSection != null) {
                            screenshotSettingSection.reset();
                            BaseSettingSection fixedIxvaVexSettingSection = this.fixedIxvaVexSection;
                            if (fixedIxvaVexSettingSection != null) {
                                fixedIxvaVexSettingSection.reset();
                                BaseSettingSection screenshotSettingSection2 = this.dragButtonTransSection;
                                if (screenshotSettingSection2 != null) {
                                    screenshotSettingSection2.reset();
                                    BaseSettingSection transModeSection = this.overlayMaskSection;
                                    if (transModeSection != null) {
                                        transModeSection.reset();
                                        BaseSettingSection ttsSettingSection = this.ttsSection;
                                        if (ttsSettingSection != null) {
                                            ttsSettingSection.reset();
                                            BaseSettingSection floatingWindowSettingSection = this.floatingWindowSection;
                                            if (floatingWindowSettingSection != null) {
                                                floatingWindowSettingSection.reset();
                                                BaseSettingSection screenshotSettingSection3 = this.advancedSection;
                                                if (screenshotSettingSection3 != null) {
                                                    screenshotSettingSection3.reset();
                                                } else {
                                                    NullChecks.throwUninitialized("advancedSettingSection");
                                                    throw null;
                                                }
                                            } else {
                                                NullChecks.throwUninitialized("floatingWindowSettingSection");
                                                throw null;
                                            }
                                        } else {
                                            NullChecks.throwUninitialized("ttsSettingSection");
                                            throw null;
                                        }
                                    } else {
                                        NullChecks.throwUninitialized("overlayMaskSettingSection");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitialized("dragButtonTransSettingSection");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitialized("fixedIxvaVexSettingSection");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("ixvaVexSettingSection");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("cyreRelSettingSection");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("chatTransModeSettingSection");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("gameTransModeSettingSection");
                throw null;
            }
        } catch (Exception ignored) {
            // Failures while resetting the sections are ignored so the window is still torn down.
        }
        // The vipLevelState subscription is not in disposables, so it is disposed here directly
        // through DisposableHelper.
        CompositeObserver compositeObserver = this.optimizationObserver;
        if (compositeObserver != null) {
            DisposableHelper.dispose(compositeObserver);
        }
        // dispose ends the ocrEngineState subscription and marks the container disposed, so
        // anything added later is disposed immediately; clear then empties it.
        this.disposables.dispose();
        this.disposables.clear();
        // Base teardown runs last, after the sections and subscriptions are released.
        super.destroy();
    }

    @Override
    public final LinearLayout.LayoutParams createRootParams() {
        CommonManager commonManager = CommonManager.INSTANCE;
        int i;
        int i2;
        // Orientation 1 is portrait.
        if (CommonManager.orientation == 1) {
            i = (CommonManager.windowSize.y - CommonManager.mbh) - 100;
            i2 = DensityUtils.dpToPx(this.floatingService, 250.0f);
            new StringBuilder("getRootParams, PORTRAIT, height:").append(i);
        } else {
            i = CommonManager.windowSize.y;
            i2 = DensityUtils.dpToPx(this.floatingService, 400.0f);
            boolean z = CommonManager.floatingWindowShown;
            new StringBuilder("getRootParams, LANDSCAPE, isFull:").append(z).append(", height:").append(i);
        }
        // The LayoutParams constructor takes width first, then height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i2, i);
        Integer num = layoutParams.width;
        new StringBuilder("getRootParams, layoutParam w:").append(num).append(", h:").append(layoutParams.height);
        return layoutParams;
    }

    @Override
    public final ViewGroup createRootView(FloatingWindowService service) {
        NullChecks.checkParameter(service, "service");
        View view = LayoutInflater.from(service).inflate(R.layout.floating_main_right_setting_v2, null);
        return (LinearLayout) view;
    }

    /**
     * Returns the spinner, or throws if it is unset; the constructor only calls this after the
     * field is assigned.
     */
    public final Spinner getTranslateModeSpinner() {
        Spinner spinner = this.translateModeSpinner;
        if (spinner != null) {
            return spinner;
        }
        NullChecks.throwUninitialized("translateModeSpinner");
        throw null;
    }

    /**
     * Scans translateModes in order and selects the first entry whose type equals
     * translateModeViewer.translateMode. For type 100, the entry's galriMexItemId must also equal
     * AppState.galriMexItemId's current value. With no match, -1 is passed to setSelection.
     * Example: types [3, 5, 100, 100] with mode 5 give index 1; with mode 100, if the current item
     * id matches the second 100 entry, the result is index 3.
     */
    public final void updateTranslateModeSelection() {
        TranslateModeList translateModeList = this.translateModeViewer;
        // Stays -1 when no entry matches.
        int i = -1;
        if (translateModeList == null) {
            NullChecks.throwUninitialized("translateModeViewer");
            throw null;
        } else if (translateModeList.translateMode != 100) {
            Spinner modeSpinner = getTranslateModeSpinner();
            TranslateModeList translateModeList2 = this.translateModeViewer;
            if (translateModeList2 != null) {
                Iterator it = translateModeList2.translateModes.iterator();
                int i2 = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (((TranslateMode) it.next()).getType() == translateModeList2.translateMode) {
                            i = i2;
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
                modeSpinner.setSelection(i);
                return;
            }
            NullChecks.throwUninitialized("translateModeViewer");
            throw null;
        } else {
            Iterator it2 = translateModeList.translateModes.iterator();
            int i3 = 0;
            while (true) {
                if (it2.hasNext()) {
                    TranslateMode mode = (TranslateMode) it2.next();
                    TranslateModeList translateModeList3 = this.translateModeViewer;
                    if (translateModeList3 != null) {
                        if (mode.getType() == translateModeList3.translateMode && NullChecks.areEqual(mode.galriMexItemId, AppState.galriMexItemId.getValue())) {
                            i = i3;
                            break;
                        }
                        i3++;
                    } else {
                        NullChecks.throwUninitialized("translateModeViewer");
                        throw null;
                    }
                } else {
                    break;
                }
            }
            getTranslateModeSpinner().setSelection(i);
        }
    }

    /**
     * Reloads the layout type from LayoutTypeHelper into translateMode and redraws the icon and
     * name labels with it. Does nothing while rootView is null or either label is missing.
     */
    public final void updateTextLayoutType() {
        View root = this.rootView;
        if (root != null) {
            TextView textView = (TextView) root.findViewById(R.id.textLayoutTypeIcon);
            TextView textView2 = (TextView) root.findViewById(R.id.textLayoutTypeName);
            if (textView != null && textView2 != null) {
                this.translateMode = LayoutTypeHelper.loadLayoutType();
                FloatingWindowService floatingWindowService = this.floatingService;
                LayoutTypeHelper.applyLayoutIcon(floatingWindowService, textView, this.translateMode);
                LayoutTypeHelper.applyLayoutText(floatingWindowService, textView2, this.translateMode);
            }
        }
    }
}
