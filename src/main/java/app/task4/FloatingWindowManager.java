package app.task4;

import android.app.Service;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.model.CyreRelSelectWindowTargetEnum;
import com.ixbebex.model.OcrEngineType;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import a11y.cyrerel.CyreRelManager;
import app.callback.ActionRunnable;
import app.ixvavex.FixedIxvaVexJob;
import app.cyrerel.job.CyreRelJob;
import app.cyrerel.job.MaskStyle;
import app.bubble.BubbleUtils;
import app.ui.settings.DialogHelper;
import app.dispatch.UiDispatchHandler;
import app.rx.Schedulers;
import app.activity.Logger;
import app.layout.CyreRelMode;
import app.overlay.CyreRelCloseWindow;
import app.overlay.CyreRelResultMaskWindow;
import app.overlay.CyreRelResultSubtitleWindow;
import app.overlay.CyreRelResultWindow;
import app.overlay.CyreRelSelectWindow;
import app.overlay.CyreRelShowSelectedWindow;
import app.overlay.BaseFloatWindow;
import app.overlay.DragTransHighlightWindow;
import app.overlay.DragTransResultWindow;
import app.overlay.FixedIxvaVexShowSelectedWindow;
import app.overlay.FixedIxvaVexCloseSelectedWindow;
import app.overlay.FloatMiniWindow;
import app.overlay.FloatingEntranceView;
import app.overlay.FloatingPanel;
import app.overlay.LeftFloatingWindow;
import app.overlay.LoaderWindow;
import app.overlay.MaskScheduleRunnable;
import overlay.MaskToolbarWindow;
import app.overlay.TextsWindow;
import app.overlay.TranslateInputWindow;
import app.mask.MaskScheduler;
import app.translate.AppState;
import state.AutoTransStateBinding;
import translate.TransJobs;
import strings.StringUtils;
import app.textmodel.EditTextNode;
import toast.ToastHelper;
import app.helper.CommonUtils;

/**
 * Every window built here gets the service followed by this manager twice. Because the class
 * implements View.OnTouchListener, onTouch below handles the outside-touch events of any view that
 * registers it.
 */
public final class FloatingWindowManager implements View.OnTouchListener {
    /**
     * Each window field is a SoftReference, so the collector may clear it under memory pressure
     * and get() then returns null. Every reader null-checks both the field and get(). The
     * getXxxWindow helpers build a new window when either one is null.
     */
    public SoftReference miniWindow;
    public SoftReference floatingPanel;
    public SoftReference loaderWindow;
    public SoftReference textsWindow;
    public SoftReference spareWindow;
    public SoftReference selectWindow;
    public SoftReference resultWindow;
    public SoftReference resultMaskWindow;
    public SoftReference primarySelectedWindow;
    public SoftReference secondarySelectedWindow;
    public SoftReference closeWindow;
    public SoftReference dragTransResultWindow;
    public SoftReference subtitleWindow;
    /**
     * In this class this field is only read, by findShowingRootView, findShowingLayoutParams and
     * destroy; nothing here assigns it.
     */
    public SoftReference popupPanelWindow;
    public SoftReference highlightWindow;
    public SoftReference optionsWindow;
    public SoftReference translateInputWindow;
    public SoftReference maskToolbarWindow;
    public SoftReference fixedAreaSelectedWindow;
    public SoftReference fixedAreaResultWindow;
    public Rect primaryRect;
    public Rect secondaryRect;
    public SoftReference auxWindow;
    public SoftReference dragTransEdgeIndicatorWindow;
    public SoftReference leftWindow;
    /** The full-screen translation's capture and results. */
    public final ScreenState screenState = new ScreenState();
    /**
     * destroy interrupts this thread if one is set and then nulls the field.
     */
    public Thread workerThread;
    public final FloatingWindowService service;
    /**
     * Most window references created here are registered with this queue, which receives each
     * reference after the collector clears it. The mask toolbar reference built in
     * showCyreRelMaskResult is created without the queue.
     */
    public final ReferenceQueue refQueue;
    /**
     * Holds soft references to FloatingEntranceView overlays, at most one for each focused
     * edit-text node, matched to nodes by package name and node hash code.
     * showEditInputTransEntranceWindows and destroy synchronize on this list while they change it.
     */
    public final ArrayList editInputWindows;
    /**
     * Soft references to views. restoreHiddenViews makes the ones still attached visible again,
     * while closeWindows drops every entry without touching visibility.
     */
    public final ArrayList hiddenViews;
    /**
     * Set true by the constructor and false by destroy.
     */
    public boolean enabled;
    /**
     * Bound to the main looper, so the FloatingTask that scheduleRestore posts runs on the UI
     * thread.
     */
    public final UiDispatchHandler uiHandler;

    /**
     * The constructor builds no windows. Each window appears on the first call to its getter, or
     * to the show method that creates it.
     */
    public FloatingWindowManager(FloatingWindowService service) {
        this.service = service;
        refQueue = new ReferenceQueue<>();
        editInputWindows = new ArrayList<>();
        hiddenViews = new ArrayList<>();
        new Timer();
        enabled = true;
        uiHandler = new UiDispatchHandler(this, Looper.getMainLooper(), 1);
    }

    /**
     * Flips the result window's drag panel and always hides its font panel first, so the two
     * panels are never visible together. Nothing happens when the window was never built, has been
     * collected, or has no root view. For example, if dragVisible is true, the method hides
     * dragWrap and returns without calling show. If it is false, the method sets it true, makes
     * dragWrap visible and then calls show on the window.
     */
    public static final void toggleDragSetting(FloatingWindowManager manager) {
        SoftReference reference = manager.resultWindow;
        if (reference != null) {
            CyreRelResultWindow cyreRelResultWindow = (CyreRelResultWindow) reference.get();
            if (cyreRelResultWindow != null) {
                View view = cyreRelResultWindow.rootView;
                if (view != null) {
                    cyreRelResultWindow.fontSettingVisible = false;
                    view.findViewById(R.id.fontSettingWrap).setVisibility(View.INVISIBLE);
                    if (cyreRelResultWindow.dragVisible) {
                        cyreRelResultWindow.dragVisible = false;
                        CommonUtils.setViewVisibility(cyreRelResultWindow.rootView, R.id.dragWrap, View.INVISIBLE);
                        return;
                    }
                    cyreRelResultWindow.dragVisible = true;
                    View rootView = cyreRelResultWindow.rootView;
                    rootView.findViewById(R.id.dragWrap).setVisibility(View.VISIBLE);
                    cyreRelResultWindow.show();
                }
            }
        }
    }

    /**
     * The manager argument is unused; the current merge task (TransJobs.currentTask) is disposed.
     */
    public static final void cancelCurrentTask(FloatingWindowManager manager) {
        TransJobs.currentTask.dispose();
    }

    /**
     * Index 0 targets the primary selected-area window, and any other index, not only 1, targets
     * the secondary one. The getter creates the window if needed, so setArea always has a live
     * target; the field is then re-read and null-checked before show. The close window is shown
     * and the mini window hidden, which is the same ending used by the showCyreRel... methods.
     */
    public static final void updateSelectedArea(FloatingWindowManager manager, int index, Rect rect) {
        if (index == 0) {
            manager.getPrimarySelectedWindow().setArea(rect);
            SoftReference reference = manager.primarySelectedWindow;
            if (reference != null) {
                CyreRelShowSelectedWindow selectedWindow = (CyreRelShowSelectedWindow) reference.get();
                if (selectedWindow != null) {
                    selectedWindow.show();
                }
            }
        } else {
            manager.getSecondarySelectedWindow().setArea(rect);
            SoftReference reference = manager.secondarySelectedWindow;
            if (reference != null) {
                CyreRelShowSelectedWindow selectedWindow = (CyreRelShowSelectedWindow) reference.get();
                if (selectedWindow != null) {
                    selectedWindow.show();
                }
            }
        }
        manager.getCloseWindow().show();
        SoftReference reference = manager.miniWindow;
        if (reference != null) {
            FloatMiniWindow floatMiniWindow = (FloatMiniWindow) reference.get();
            if (floatMiniWindow != null) {
                floatMiniWindow.hide();
            }
        }
    }

    /**
     * Builds the fixed-area selection window and its companion FixedIxvaVexCloseSelectedWindow
     * when missing or collected, and registers both with refQueue. It stores rect on the
     * selection, calls relayout and shows it, then shows the companion and hides the mini window.
     * Both windows outlive the call until closeFixedIxvaVex destroys them and nulls their fields.
     */
    public static final void showFixedAreaSelection(FloatingWindowManager manager, Rect rect) {
        ReferenceQueue queue = manager.refQueue;
        FloatingWindowService service = manager.service;
        SoftReference selectedRef = manager.fixedAreaSelectedWindow;
        // This is always null; it is the fallback value of the collected-or-missing test for the
        // result window below.
        FixedIxvaVexCloseSelectedWindow noResultWindow = null;
        if ((selectedRef != null ? (FixedIxvaVexShowSelectedWindow) selectedRef.get() : null) == null) {
            manager.fixedAreaSelectedWindow = new SoftReference<>(new FixedIxvaVexShowSelectedWindow(service, manager, manager), queue);
        }
        // The field was just assigned when the window was missing, so get() is read from the new
        // reference here.
        SoftReference selectedRef1 = manager.fixedAreaSelectedWindow;
        Object o = selectedRef1.get();
        FixedIxvaVexShowSelectedWindow selectedWindow = (FixedIxvaVexShowSelectedWindow) o;
        selectedWindow.areaRect = rect;
        selectedWindow.relayout();
        SoftReference selectedRef2 = manager.fixedAreaSelectedWindow;
        if (selectedRef2 != null) {
            FixedIxvaVexShowSelectedWindow selectedWindow1 = (FixedIxvaVexShowSelectedWindow) selectedRef2.get();
            if (selectedWindow1 != null) {
                selectedWindow1.show();
            }
        }
        SoftReference resultRef = manager.fixedAreaResultWindow;
        if ((resultRef != null ? (FixedIxvaVexCloseSelectedWindow) resultRef.get() : noResultWindow) == null) {
            manager.fixedAreaResultWindow = new SoftReference<>(new FixedIxvaVexCloseSelectedWindow(service, manager, manager), queue);
        }
        SoftReference resultRef1 = manager.fixedAreaResultWindow;
        ((FixedIxvaVexCloseSelectedWindow) resultRef1.get()).show();
        SoftReference reference = manager.miniWindow;
        if (reference != null) {
            FloatMiniWindow floatMiniWindow = (FloatMiniWindow) reference.get();
            if (floatMiniWindow != null) {
                floatMiniWindow.hide();
            }
        }
    }

    /**
     * Destroys the selection window and returns to the mini-window state. The field still points
     * at the destroyed window, so the next getSelectWindow returns that same object unless the
     * collector has cleared it.
     */
    public static final void closeCyreRelSelect(FloatingWindowManager manager) {
        Logger.info("FWM", "closeCyreRelSelect");
        SoftReference reference = manager.selectWindow;
        if (reference != null) {
            BaseFloatWindow window = (CyreRelSelectWindow) reference.get();
            if (window != null) {
                window.destroy();
            }
        }
        manager.resetToMiniWindow();
    }

    /**
     * A static entry point that delegates to closeFixedIxvaVex.
     */
    public static final void requestCloseFixedIxvaVex(FloatingWindowManager manager) {
        manager.closeFixedIxvaVex();
    }

    /**
     * Destroys the translate-input window but keeps the reference. showEditInputTrans nulls the
     * field before it builds a replacement.
     */
    public static final void closeTranslateInput(FloatingWindowManager manager) {
        SoftReference inputRef = manager.translateInputWindow;
        if (inputRef != null) {
            TranslateInputWindow translateInputWindow = (TranslateInputWindow) inputRef.get();
            if (translateInputWindow != null) {
                translateInputWindow.destroy();
            }
        }
    }

    /**
     * Shows mask-style results for the current run. The capture mode comes from
     * FlowDefaults.ocrEngineState. In ACCESSIBILITY mode the run counts as active unless
     * CyreRelManager is stopped or paused. In any other mode, CyreRelJob needs a current record
     * and must not be stopped. When the gate fails, the method returns before touching any window
     * or flag.
     */
    public static final void showCyreRelMaskResult(FloatingWindowManager manager, Rect rect, Rect rect2, boolean isBgBuildFinished, boolean isTextTransFinished) {
        AutoTransStateBinding captureMode = FlowDefaults.ocrEngineState;
        Object mode = captureMode.getValue();
        CyreRelMode accessibility = CyreRelMode.ACCESSIBILITY;
        if (mode == accessibility) {
            if (CyreRelManager.stopped || CyreRelManager.paused) {
                return;
            }
        } else {
            if (CyreRelJob.INSTANCE.currentRecord == null) {
                return;
            }
            if (CyreRelJob.isStopped) {
                return;
            }
        }
        // On first use, getResultMaskWindow creates the mask window and starts its scheduler, so
        // the first call through here also starts mask scheduling. The second rect is then set
        // only through a fresh null-checked read.
        manager.getResultMaskWindow().firstSelectedRect = rect;
        SoftReference reference = manager.resultMaskWindow;
        if (reference != null) {
            CyreRelResultMaskWindow maskWindow = (CyreRelResultMaskWindow) reference.get();
            if (maskWindow != null) {
                maskWindow.secondSelectedRect = rect2;
            }
        }
        SoftReference reference1 = manager.resultMaskWindow;
        if (reference1 != null) {
            CyreRelResultMaskWindow maskWindow = (CyreRelResultMaskWindow) reference1.get();
            if (maskWindow != null) {
                // The two flags pass straight to updateWindows, which receives the
                // background-build and text-translation completion states.
                maskWindow.updateWindows(isBgBuildFinished, isTextTransFinished);
            }
        }
        // The toolbar reference has no refQueue. closeCyreRel nulls this field, so the next mask
        // result after a close builds a fresh toolbar.
        if (manager.maskToolbarWindow == null) {
            manager.maskToolbarWindow = new SoftReference<>(new MaskToolbarWindow(manager.service, manager, manager));
        }
        SoftReference toolbarRef = manager.maskToolbarWindow;
        MaskToolbarWindow toolbarWindow = (MaskToolbarWindow) toolbarRef.get();
        if (toolbarWindow != null) {
            toolbarWindow.show();
        }
        manager.getPrimarySelectedWindow().setArea(rect);
        SoftReference reference2 = manager.primarySelectedWindow;
        if (reference2 != null) {
            CyreRelShowSelectedWindow selectedWindow = (CyreRelShowSelectedWindow) reference2.get();
            if (selectedWindow != null) {
                selectedWindow.show();
            }
        }
        // Rect.isEmpty is true when left >= right or top >= bottom. For example, new Rect() with
        // all sides 0, or Rect(10, 20, 110, 20) with a height of 0, means there is no second area.
        // The secondary window is then neither updated nor shown.
        if (!rect2.isEmpty()) {
            manager.getSecondarySelectedWindow().setArea(rect2);
            SoftReference reference3 = manager.secondarySelectedWindow;
            if (reference3 != null) {
                CyreRelShowSelectedWindow selectedWindow = (CyreRelShowSelectedWindow) reference3.get();
                if (selectedWindow != null) {
                    selectedWindow.show();
                }
            }
        }
        manager.getCloseWindow().show();
        SoftReference reference3 = manager.miniWindow;
        if (reference3 != null) {
            FloatMiniWindow floatMiniWindow = (FloatMiniWindow) reference3.get();
            if (floatMiniWindow != null) {
                floatMiniWindow.hide();
            }
        }
        // Marks the run as showing results. compareCyreRel reads this same flag to decide
        // whether to toggle.
        if (captureMode.getValue() == accessibility) {
            CyreRelManager.started = true;
            return;
        }
        CyreRelJob.isRunning = true;
    }

    /**
     * The result-window counterpart of showCyreRelMaskResult. It stores rect as the window's
     * selectedRect, shows the window, and then runs the same selected-area, close-window and
     * mini-window steps. Unlike the mask variant, it sets no started or running flag, and
     * forceMultiLines reaches only the log line.
     */
    public static final void showCyreRelResult(FloatingWindowManager manager, Rect rect, Rect rect2, boolean forceMultiLines) {
        // Same active-run gate as showCyreRelMaskResult, written as a single condition. When the
        // run is inactive, the method does nothing.
        if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY
                ? !CyreRelManager.stopped && !CyreRelManager.paused
                : CyreRelJob.INSTANCE.currentRecord != null && !CyreRelJob.isStopped) {
            Logger.info("FWM",
                    "showCyreRelResult, coordinate:" + rect + ", coordinate2:" + rect2 + ", forceMultiLines:" + forceMultiLines);
            // The getter creates the window when needed, so this assignment always lands on a live
            // object.
            manager.getResultWindow().selectedRect = rect;
            SoftReference reference = manager.resultWindow;
            if (reference != null) {
                CyreRelResultWindow cyreRelResultWindow = (CyreRelResultWindow) reference.get();
            }
            SoftReference reference1 = manager.resultWindow;
            if (reference1 != null) {
                CyreRelResultWindow cyreRelResultWindow = (CyreRelResultWindow) reference1.get();
                if (cyreRelResultWindow != null) {
                    cyreRelResultWindow.show();
                }
            }
            manager.getPrimarySelectedWindow().setArea(rect);
            SoftReference reference2 = manager.primarySelectedWindow;
            if (reference2 != null) {
                CyreRelShowSelectedWindow selectedWindow = (CyreRelShowSelectedWindow) reference2.get();
                if (selectedWindow != null) {
                    selectedWindow.show();
                }
            }
            // An empty rect2 leaves the secondary selected-area window unchanged, as in the mask
            // variant.
            if (!rect2.isEmpty()) {
                manager.getSecondarySelectedWindow().setArea(rect2);
                SoftReference reference3 = manager.secondarySelectedWindow;
                if (reference3 != null) {
                    CyreRelShowSelectedWindow selectedWindow = (CyreRelShowSelectedWindow) reference3.get();
                    if (selectedWindow != null) {
                        selectedWindow.show();
                    }
                }
            }
            manager.getCloseWindow().show();
            SoftReference reference3 = manager.miniWindow;
            if (reference3 != null) {
                FloatMiniWindow floatMiniWindow = (FloatMiniWindow) reference3.get();
                if (floatMiniWindow != null) {
                    floatMiniWindow.hide();
                }
            }
        }
    }

    /**
     * Branches on the configured mask style. A null style gives -1; otherwise the style's ordinal
     * indexes EngineTypeSwitchMap. Position 2 toggles the subtitle window's bar. Position 3 flips
     * the result window's font panel after hiding its drag panel, which mirrors toggleDragSetting.
     * Any other value, including -1, does nothing.
     */
    public static final void toggleFontSetting(FloatingWindowManager manager) {
        MaskStyle style = (MaskStyle) SettingsDefaults.maskStyle.getValue();
        int i;
        if (style == null) {
            i = -1;
        } else {
            i = EngineTypeSwitchMap.$SwitchMap$cyrerel$MaskStyle[style.ordinal()];
        }
        if (i != 2) {
            if (i == 3) {
                SoftReference reference = manager.resultWindow;
                if (reference != null) {
                    CyreRelResultWindow cyreRelResultWindow = (CyreRelResultWindow) reference.get();
                    if (cyreRelResultWindow != null) {
                        View view = cyreRelResultWindow.rootView;
                        if (view != null) {
                            cyreRelResultWindow.dragVisible = false;
                            view.findViewById(R.id.dragWrap).setVisibility(View.INVISIBLE);
                            // If the font panel is open, it is hidden and the method returns
                            // without calling show. If it is closed, it is opened and show is
                            // called.
                            if (cyreRelResultWindow.fontSettingVisible) {
                                cyreRelResultWindow.fontSettingVisible = false;
                                CommonUtils.setViewVisibility(cyreRelResultWindow.rootView, R.id.fontSettingWrap, View.INVISIBLE);
                                return;
                            }
                            cyreRelResultWindow.fontSettingVisible = true;
                            View rootView = cyreRelResultWindow.rootView;
                            rootView.findViewById(R.id.fontSettingWrap).setVisibility(View.VISIBLE);
                            cyreRelResultWindow.show();
                            return;
                        }
                    }
                }
            }
        } else {
            SoftReference reference = manager.subtitleWindow;
            if (reference != null) {
                CyreRelResultSubtitleWindow subtitleWindow = (CyreRelResultSubtitleWindow) reference.get();
                if (subtitleWindow != null) {
                    subtitleWindow.toggleBar();
                }
            }
        }
    }

    /**
     * Starts area selection for index i. While FlowDefaults.transJobRunning holds true, the method
     * only shows a toast. With the IxbebexServer OCR engine, it shows an action dialog whose two
     * buttons carry TransRunnable(manager, i, 0) and TransRunnable(manager, i, 1), and then
     * returns. In every other case it hides all windows, including the mini window, and calls
     * startJob(i) on the select window, creating that window if needed.
     */
    public static final void showCyreRelSelect(FloatingWindowManager manager, int i) {
        FloatingWindowService service = manager.service;
        Logger.info("FWM", "showCyreRelSelect");
        Object running = FlowDefaults.transJobRunning.getValue();
        // The binding must hold a non-null Boolean, because the cast-and-unbox throws
        // NullPointerException on null.
        if ((Boolean) running) {
            Service service1 = service.getService();
            String string = service.getString(R.string.tips_trans_job_running);
            ToastHelper.show(service1, string, false);
            return;
        }
        if (AppState.ocrEngine.get() == OcrEngineType.IxbebexServer) {
            String string = service.getString(R.string.title_warn);
            String string1 = service.getString(R.string.cyrerel_ocr_server_warn);
            String string2 = service.getString(R.string.cyrerel_ocr_use_server);
            TransRunnable useServer = new TransRunnable(manager, i, 0);
            String string3 = service.getString(R.string.cyrerel_ocr_use_local);
            DialogHelper.INSTANCE.showActionDialog(service, string, string1, string2, useServer, string3, new TransRunnable(manager, i, 1));
            return;
        }
        // Windows are hidden before startJob, so the selection starts on a screen free of this
        // manager's popups and mini window.
        manager.hideAllWindowsAndMini();
        manager.getSelectWindow().startJob(i);
    }

    /**
     * The subtitle counterpart of showCyreRelResult, with the same active-run gate. It stores rect
     * as the subtitle window's mSelectedRect, shows that window, and then runs the shared
     * selected-area, close-window and mini-window steps. isFinished reaches only the log line, and
     * no run flag is changed.
     */
    public static final void showCyreRelSubtitleResult(FloatingWindowManager manager, Rect rect, Rect rect2, boolean isFinished) {
        if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY
                ? !CyreRelManager.stopped && !CyreRelManager.paused
                : CyreRelJob.INSTANCE.currentRecord != null && !CyreRelJob.isStopped) {
            Logger.info("FWM",
                    "showCyreRelSubtitleResult, coordinate:" + rect + ", coordinate2:" + rect2 + ", isFinished:" + isFinished);
            manager.getSubtitleWindow().mSelectedRect = rect;
            SoftReference reference = manager.subtitleWindow;
            if (reference != null) {
                CyreRelResultSubtitleWindow subtitleWindow = (CyreRelResultSubtitleWindow) reference.get();
                if (subtitleWindow != null) {
                    subtitleWindow.show();
                }
            }
            manager.getPrimarySelectedWindow().setArea(rect);
            SoftReference reference1 = manager.primarySelectedWindow;
            if (reference1 != null) {
                CyreRelShowSelectedWindow selectedWindow = (CyreRelShowSelectedWindow) reference1.get();
                if (selectedWindow != null) {
                    selectedWindow.show();
                }
            }
            if (!rect2.isEmpty()) {
                manager.getSecondarySelectedWindow().setArea(rect2);
                SoftReference reference2 = manager.secondarySelectedWindow;
                if (reference2 != null) {
                    CyreRelShowSelectedWindow selectedWindow = (CyreRelShowSelectedWindow) reference2.get();
                    if (selectedWindow != null) {
                        selectedWindow.show();
                    }
                }
            }
            manager.getCloseWindow().show();
            SoftReference reference2 = manager.miniWindow;
            if (reference2 != null) {
                FloatMiniWindow floatMiniWindow = (FloatMiniWindow) reference2.get();
                if (floatMiniWindow != null) {
                    floatMiniWindow.hide();
                }
            }
        }
    }

    /**
     * Brings the entrance overlays into line with the accessibility service's pending edit-text
     * nodes. If the capture service is not alive, the method logs a warning, posts
     * ActionRunnable(8) to the main looper and returns. An empty node list tears down every
     * entrance. Otherwise, under the list lock, stale entrances are removed and each focused node
     * gets an updated or new entrance.
     */
    public static final void showEditInputTransEntranceWindows(FloatingWindowManager manager) {
        CaptureAccessibilityService accessibilityService = CaptureAccessibilityService.instance;
        if (!com.bumptech.glide.OooO0OO_2.isCaptureServiceRunning()) {
            Logger.warn("FWM",
                    "showEditInputTransEntranceWindows failure, CaptureAccessibilityService not alive.");
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(8));
            return;
        }
        // The service instance is read again here, only after the liveness check has passed.
        CaptureAccessibilityService accessibilityService1 = CaptureAccessibilityService.instance;
        List list = accessibilityService1.getPendingNodes();
        // No pending nodes means no edit field needs an entrance. Live entrances are destroyed,
        // collected ones are skipped, and the whole list is cleared either way.
        boolean empty = list.isEmpty();
        int i = 0;
        if (empty) {
            ArrayList windows = manager.editInputWindows;
            int size = windows.size();
            while (i < size) {
                Object o = windows.get(i);
                i++;
                BaseFloatWindow window = (FloatingEntranceView) ((SoftReference) o).get();
                if (window != null) {
                    window.destroy();
                }
            }
            manager.editInputWindows.clear();
            return;
        }
        // The lock is held for all three passes: marking stale entries, removing them, and then
        // updating or adding entrances.
        synchronized (manager.editInputWindows) {
            // Stale entries are collected first and removed afterwards, so the list is never
            // changed while the index loop walks it.
            ArrayList staleRefs = new ArrayList<>();
            ArrayList windows = manager.editInputWindows;
            int size = windows.size();
            int i1 = 0;
            while (true) {
                Object matched = null;
                if (i1 >= size) {
                    break;
                }
                Object o1 = windows.get(i1);
                i1++;
                SoftReference reference = (SoftReference) o1;
                FloatingEntranceView entrance = (FloatingEntranceView) reference.get();
                // A reference whose entrance was collected is neither matched nor marked stale in
                // this pass.
                if (entrance == null) {
                    continue;
                }
                for (Object item : list) {
                    EditTextNode node = (EditTextNode) item;
                    // A node matches an entrance when the package names are equal by
                    // Objects.equals, so two nulls match, and the hash codes are equal. For
                    // example, a node with package "a" and hash 42 matches an anchor with "a" and
                    // 42, but not one with "a" and 43.
                    if (Objects.equals(node.packageName, entrance.anchor.packageName)
                            && node.nodeHashCode == entrance.anchor.nodeHashCode) {
                        matched = item;
                        break;
                    }
                }
                EditTextNode node = (EditTextNode) matched;
                if (node == null) {
                    staleRefs.add(reference);
                    continue;
                }
                // A node that is found but not focused also marks the entrance stale, so entrances
                // survive only beside focused fields.
                if (!node.focused) {
                    staleRefs.add(reference);
                }
            }
            int size1 = staleRefs.size();
            int i2 = 0;
            while (i2 < size1) {
                Object o = staleRefs.get(i2);
                i2++;
                SoftReference reference = (SoftReference) o;
                BaseFloatWindow window = (FloatingEntranceView) reference.get();
                if (window != null) {
                    window.destroy();
                }
                // SoftReference does not override equals, so remove finds this exact reference
                // object by identity and drops it.
                manager.editInputWindows.remove(reference);
            }
            for (EditTextNode node : (List<EditTextNode>) list) {
                // Unfocused nodes get no entrance in this pass.
                if (!node.focused) {
                    continue;
                }
                ArrayList current = manager.editInputWindows;
                // The size is taken after the stale entries are removed, so the search covers only
                // the surviving entrances.
                int size2 = current.size();
                int i3 = 0;
                Object found;
                FloatingEntranceView entrance;
                // This loop walks the list until it finds a live entrance with the same package
                // name and hash code. Running past the end sets found to null.
                do {
                    if (i3 >= size2) {
                        found = null;
                        break;
                    }
                    found = current.get(i3);
                    i3++;
                    entrance = (FloatingEntranceView) ((SoftReference) found).get();
                } while (entrance == null || (!Objects.equals(node.packageName, entrance.anchor.packageName)
                        || node.nodeHashCode != entrance.anchor.nodeHashCode));
                SoftReference reference = (SoftReference) found;
                // No match means the node has no entrance yet. A new one is built around the node,
                // shown, and added with refQueue registration.
                if (reference == null) {
                    FloatingEntranceView newEntrance = new FloatingEntranceView(manager.service, manager, manager, node);
                    newEntrance.show();
                    manager.editInputWindows.add(new SoftReference(newEntrance, manager.refQueue));
                } else {
                    // On a match, the node's current bounds and text are copied onto the existing
                    // anchor, and then the entrance is shown again. Each step re-reads get(),
                    // because the referent can be cleared between steps.
                    FloatingEntranceView existing = (FloatingEntranceView) reference.get();
                    if (existing != null) {
                        EditTextNode anchor = existing.anchor;
                        if (anchor != null) {
                            anchor.outBounds = node.outBounds;
                        }
                    }
                    FloatingEntranceView existing1 = (FloatingEntranceView) reference.get();
                    if (existing1 != null) {
                        EditTextNode anchor = existing1.anchor;
                        if (anchor != null) {
                            anchor.originalText = node.originalText;
                        }
                    }
                    FloatingEntranceView existing2 = (FloatingEntranceView) reference.get();
                    if (existing2 != null) {
                        existing2.show();
                    }
                }
            }
            return;
        }
    }

    /**
     * Replaces any translate-input window with a fresh one for node. The old window is destroyed
     * and the field nulled before the text check. If the node's text is null or blank, no input
     * window remains; a toast is shown instead.
     */
    public static final void showEditInputTrans(FloatingWindowManager manager, EditTextNode node) {
        FloatingWindowService service = manager.service;
        SoftReference inputRef = manager.translateInputWindow;
        if (inputRef != null) {
            TranslateInputWindow translateInputWindow = (TranslateInputWindow) inputRef.get();
            if (translateInputWindow != null) {
                translateInputWindow.destroy();
            }
        }
        manager.translateInputWindow = null;
        String originalText = node.originalText;
        if (originalText != null && !StringUtils.isBlank(originalText)) {
            TranslateInputWindow translateInputWindow = new TranslateInputWindow(service, manager, manager, node);
            // The new window is attached through attachView rather than show, and then stored with
            // refQueue registration.
            translateInputWindow.attachView();
            ReferenceQueue queue = manager.refQueue;
            manager.translateInputWindow = new SoftReference<>(translateInputWindow, queue);
            return;
        }
        String string = service.getString(R.string.title_edit_input_trans_empty);
        BubbleUtils.showToast(string, true);
    }

    /**
     * Shows mask results for a fixed-area run. The only gate is that FixedIxvaVexJob has a current
     * record; there are no stopped or paused checks and no run flag is set. The method then clears
     * the animation on the circle view of the fixed-area result window.
     */
    public static final void showFixedIxvaVexMaskResult(FloatingWindowManager manager, Rect rect, boolean isBgBuildFinished, boolean isTextTransFinished) {
        if (FixedIxvaVexJob.instance.currentRecord != null) {
            Logger.info("FWM",
                    "showFixedIxvaVexMaskResult, coordinate:" + rect + ", isBgBuildFinished:" + isBgBuildFinished
                    + ", isTextTransFinished:" + isTextTransFinished);
            // This is the same mask window the CyreRel mask path uses. Here its targetType is set
            // to FixedIxvaVex and its secondSelectedRect is left as it was.
            CyreRelResultMaskWindow maskWindow = manager.getResultMaskWindow();
            CyreRelSelectWindowTargetEnum target = CyreRelSelectWindowTargetEnum.FixedIxvaVex;
            maskWindow.targetType = target;
            manager.getResultMaskWindow().firstSelectedRect = rect;
            SoftReference reference = manager.resultMaskWindow;
            if (reference != null) {
                CyreRelResultMaskWindow maskWindow1 = (CyreRelResultMaskWindow) reference.get();
                if (maskWindow1 != null) {
                    maskWindow1.updateWindows(isBgBuildFinished, isTextTransFinished);
                }
            }
            SoftReference resultRef = manager.fixedAreaResultWindow;
            if (resultRef != null) {
                BaseFloatWindow window = (FixedIxvaVexCloseSelectedWindow) resultRef.get();
                if (window != null) {
                    // The root view is dereferenced without a null check, so a referenced
                    // fixed-area result window must have a root view when this runs.
                    View view = window.rootView;
                    view.findViewById(R.id.circle).clearAnimation();
                }
            }
        }
    }

    /**
     * Same running-job guard as showCyreRelSelect. The select window's target, index and
     * selection are reset before layout and show, so the window carries no state over from an
     * earlier session.
     */
    public static final void showSelectForFixedIxvaVex(FloatingWindowManager manager) {
        FloatingWindowService service = manager.service;
        Logger.info("FWM", "showSelectForFixedIxvaVex");
        Object running = FlowDefaults.transJobRunning.getValue();
        if ((Boolean) running) {
            Service service1 = service.getService();
            String string = service.getString(R.string.tips_trans_job_running);
            ToastHelper.show(service1, string, false);
            return;
        }
        // All windows, including the mini window, are hidden before the select window is
        // configured and shown.
        manager.hideAllWindowsAndMini();
        CyreRelSelectWindow selectWindow = manager.getSelectWindow();
        selectWindow.target = CyreRelSelectWindowTargetEnum.FixedIxvaVex;
        selectWindow.index = 0;
        selectWindow.selectedAreaId = null;
        selectWindow.setDefaultRect();
        CyreRelSelectWindow.subscribeRecognitionAreas(selectWindow);
        selectWindow.show();
    }

    /**
     * This is the lazy pattern the getXxxWindow methods share. A new window is built when the
     * field is null or its referent was collected, its reference is registered with refQueue, and
     * get() is returned. A window that was destroyed but not collected is returned as it is.
     */
    public final CyreRelCloseWindow getCloseWindow() {
        SoftReference reference = closeWindow;
        if ((reference != null ? (CyreRelCloseWindow) reference.get() : null) == null) {
            closeWindow = new SoftReference<>(new CyreRelCloseWindow(service, this, this), refQueue);
        }
        SoftReference reference1 = closeWindow;
        Object o = reference1.get();
        return (CyreRelCloseWindow) o;
    }

    /**
     * Collapses the mini window right away, then posts FloatingTask(this, 0) to the main-looper
     * handler to run 200 ms later.
     */
    public final void scheduleRestore() {
        SoftReference reference = miniWindow;
        if (reference != null) {
            FloatMiniWindow floatMiniWindow = (FloatMiniWindow) reference.get();
            if (floatMiniWindow != null) {
                floatMiniWindow.collapse();
            }
        }
        FloatingTask floatingTask = new FloatingTask(this, 0);
        uiHandler.postDelayed(floatingTask, 200L);
    }

    /**
     * Besides creating the window, this getter marks a new mask window active, sets
     * Schedulers.maskScheduler as its resultListener, and schedules a MaskScheduleRunnable on that
     * scheduler. A null scheduler leaves the listener null and schedules nothing.
     */
    public final CyreRelResultMaskWindow getResultMaskWindow() {
        SoftReference reference = resultMaskWindow;
        if ((reference != null ? (CyreRelResultMaskWindow) reference.get() : null) == null) {
            CyreRelResultMaskWindow maskWindow = new CyreRelResultMaskWindow(service, this, this);
            try {
                Logger.info("CyreRelResultMaskWindow", "scheduler start");
                maskWindow.active = true;
                MaskScheduler scheduler = Schedulers.maskScheduler;
                maskWindow.resultListener = scheduler;
                if (scheduler != null) {
                    scheduler.schedule(new MaskScheduleRunnable(maskWindow, 0));
                }
            } catch (Exception e) {
                Logger.error("CyreRelResultMaskWindow", "start error", e);
            }
            resultMaskWindow = new SoftReference<>(maskWindow, refQueue);
        }
        SoftReference reference1 = resultMaskWindow;
        Object o = reference1.get();
        return (CyreRelResultMaskWindow) o;
    }

    /**
     * Follows the getCloseWindow pattern. closeCyreRel nulls this field, so the first call after a
     * close builds a new window.
     */
    public final CyreRelShowSelectedWindow getSecondarySelectedWindow() {
        SoftReference reference = secondarySelectedWindow;
        if ((reference != null ? (CyreRelShowSelectedWindow) reference.get() : null) == null) {
            secondarySelectedWindow = new SoftReference<>(new CyreRelShowSelectedWindow(service, this, this), refQueue);
        }
        SoftReference reference1 = secondarySelectedWindow;
        Object o = reference1.get();
        return (CyreRelShowSelectedWindow) o;
    }

    public final CyreRelResultWindow getResultWindow() {
        SoftReference reference = resultWindow;
        if ((reference != null ? (CyreRelResultWindow) reference.get() : null) == null) {
            resultWindow = new SoftReference<>(new CyreRelResultWindow(service, this, this), refQueue);
        }
        SoftReference reference1 = resultWindow;
        Object o = reference1.get();
        return (CyreRelResultWindow) o;
    }

    public final CyreRelResultSubtitleWindow getSubtitleWindow() {
        SoftReference reference = subtitleWindow;
        if ((reference != null ? (CyreRelResultSubtitleWindow) reference.get() : null) == null) {
            subtitleWindow = new SoftReference<>(new CyreRelResultSubtitleWindow(service, this, this), refQueue);
        }
        SoftReference reference1 = subtitleWindow;
        Object o = reference1.get();
        return (CyreRelResultSubtitleWindow) o;
    }

    /**
     * Follows the getCloseWindow pattern. closeCyreRelSelect destroys the window without nulling
     * the field, so this can hand back that destroyed object until the collector clears it.
     */
    public final CyreRelSelectWindow getSelectWindow() {
        SoftReference reference = selectWindow;
        if ((reference != null ? (CyreRelSelectWindow) reference.get() : null) == null) {
            selectWindow = new SoftReference<>(new CyreRelSelectWindow(service, this, this), refQueue);
        }
        SoftReference reference1 = selectWindow;
        Object o = reference1.get();
        return (CyreRelSelectWindow) o;
    }

    public final CyreRelShowSelectedWindow getPrimarySelectedWindow() {
        SoftReference reference = primarySelectedWindow;
        if ((reference != null ? (CyreRelShowSelectedWindow) reference.get() : null) == null) {
            primarySelectedWindow = new SoftReference<>(new CyreRelShowSelectedWindow(service, this, this), refQueue);
        }
        SoftReference reference1 = primarySelectedWindow;
        Object o = reference1.get();
        return (CyreRelShowSelectedWindow) o;
    }

    /**
     * Follows the getCloseWindow pattern. resetToMiniWindow relies on it to recreate the mini
     * window after a collection.
     */
    public final FloatMiniWindow getMiniWindow() {
        SoftReference reference = miniWindow;
        if ((reference != null ? (FloatMiniWindow) reference.get() : null) == null) {
            miniWindow = new SoftReference<>(new FloatMiniWindow(service, this, this), refQueue);
        }
        SoftReference reference1 = miniWindow;
        Object o = reference1.get();
        return (FloatMiniWindow) o;
    }

    public final FloatingPanel getFloatingPanel() {
        SoftReference reference = floatingPanel;
        if ((reference != null ? (FloatingPanel) reference.get() : null) == null) {
            floatingPanel = new SoftReference<>(new FloatingPanel(service, this, this), refQueue);
        }
        SoftReference reference1 = floatingPanel;
        Object o = reference1.get();
        return (FloatingPanel) o;
    }

    public final LeftFloatingWindow getLeftWindow() {
        SoftReference reference = leftWindow;
        if ((reference != null ? (LeftFloatingWindow) reference.get() : null) == null) {
            leftWindow = new SoftReference<>(new LeftFloatingWindow(service, this, this), refQueue);
        }
        SoftReference reference1 = leftWindow;
        Object o = reference1.get();
        return (LeftFloatingWindow) o;
    }

    public final TextsWindow getTextsWindow() {
        SoftReference reference = textsWindow;
        if ((reference != null ? (TextsWindow) reference.get() : null) == null) {
            textsWindow = new SoftReference<>(new TextsWindow(service, this, this), refQueue);
        }
        SoftReference reference1 = textsWindow;
        Object o = reference1.get();
        return (TextsWindow) o;
    }

    /**
     * Tears down the current run: the result windows for the configured mask style, both
     * selected-area windows and the close window. It then stops the job for the current capture
     * mode and returns to the mini window.
     */
    public final void closeCyreRel() {
        Logger.info("FWM", "closeCyreRel");
        MaskStyle style = (MaskStyle) SettingsDefaults.maskStyle.getValue();
        int i;
        if (style == null) {
            i = -1;
        } else {
            i = EngineTypeSwitchMap.$SwitchMap$cyrerel$MaskStyle[style.ordinal()];
        }
        // The style lookup works as in toggleFontSetting. Position 1 destroys the mask window and
        // the toolbar, nulling only the toolbar field. Position 2 destroys the subtitle window.
        // Any other value, a null style included, destroys the result window.
        if (i != 1) {
            if (i != 2) {
                SoftReference reference = resultWindow;
                if (reference != null) {
                    CyreRelResultWindow cyreRelResultWindow = (CyreRelResultWindow) reference.get();
                    if (cyreRelResultWindow != null) {
                        cyreRelResultWindow.destroy();
                    }
                }
            } else {
                SoftReference reference = subtitleWindow;
                if (reference != null) {
                    CyreRelResultSubtitleWindow subtitleWindow = (CyreRelResultSubtitleWindow) reference.get();
                    if (subtitleWindow != null) {
                        subtitleWindow.destroy();
                    }
                }
            }
        } else {
            SoftReference reference = resultMaskWindow;
            if (reference != null) {
                CyreRelResultMaskWindow maskWindow = (CyreRelResultMaskWindow) reference.get();
                if (maskWindow != null) {
                    maskWindow.destroy();
                }
            }
            SoftReference toolbarRef = this.maskToolbarWindow;
            if (toolbarRef != null) {
                BaseFloatWindow window = (MaskToolbarWindow) toolbarRef.get();
                if (window != null) {
                    window.destroy();
                }
            }
            this.maskToolbarWindow = null;
        }
        SoftReference reference = primarySelectedWindow;
        if (reference != null) {
            BaseFloatWindow window = (CyreRelShowSelectedWindow) reference.get();
            if (window != null) {
                window.destroy();
            }
        }
        // The primary and secondary fields are nulled so that the next getter builds fresh
        // windows. The close window's field is kept.
        primarySelectedWindow = null;
        SoftReference reference1 = secondarySelectedWindow;
        if (reference1 != null) {
            BaseFloatWindow window = (CyreRelShowSelectedWindow) reference1.get();
            if (window != null) {
                window.destroy();
            }
        }
        secondarySelectedWindow = null;
        SoftReference reference2 = closeWindow;
        if (reference2 != null) {
            BaseFloatWindow window = (CyreRelCloseWindow) reference2.get();
            if (window != null) {
                window.destroy();
            }
        }
        // The job that gets stopped depends on the capture mode at close time, read from
        // FlowDefaults.ocrEngineState.
        if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY) {
            CyreRelManager.stopJob();
        } else {
            CyreRelJob.INSTANCE.stopJob();
        }
        resetToMiniWindow();
    }

    /**
     * Destroys the drag-translate result window and the texts window. When collapseMini is true,
     * it also collapses the mini window. It then closes popups, sparing keep only if keep is the
     * options window, and forgets hiddenViews.
     */
    public final void closeWindows(BaseFloatWindow keep, boolean collapseMini) {
        SoftReference reference = dragTransResultWindow;
        if (reference != null) {
            DragTransResultWindow window = (DragTransResultWindow) reference.get();
            if (window != null) {
                window.destroy();
            }
        }
        SoftReference reference1 = textsWindow;
        if (reference1 != null) {
            TextsWindow window = (TextsWindow) reference1.get();
            if (window != null) {
                window.destroy();
            }
        }
        if (collapseMini) {
            SoftReference reference2 = miniWindow;
            if (reference2 != null) {
                FloatMiniWindow floatMiniWindow = (FloatMiniWindow) reference2.get();
                if (floatMiniWindow != null) {
                    floatMiniWindow.collapse();
                }
            }
        }
        closePopups(keep);
        // Unlike restoreHiddenViews, this drops the entries without making the views visible
        // again.
        hiddenViews.clear();
    }

    /**
     * Destroys the highlight window but keeps the field. showHighlight builds a new window only
     * when the field is null, so it reuses this object while it has not been collected.
     */
    public final void destroyHighlightWindow() {
        SoftReference reference = highlightWindow;
        if (reference != null) {
            BaseFloatWindow window = (DragTransHighlightWindow) reference.get();
            if (window != null) {
                window.destroy();
            }
        }
    }

    /**
     * Ends a fixed-area run. Clearing transJobRunning first lets the running-job guards in
     * showCyreRelSelect and showSelectForFixedIxvaVex allow a new selection. It then destroys the
     * mask window and both fixed-area windows, stopping the circle animation before the result
     * window goes, nulls both fixed-area fields, and returns to the mini window.
     */
    public final void closeFixedIxvaVex() {
        Logger.info("FWM", "closeFixedIxvaVex");
        FlowDefaults.transJobRunning.setValue(Boolean.FALSE);
        SoftReference reference = resultMaskWindow;
        if (reference != null) {
            CyreRelResultMaskWindow maskWindow = (CyreRelResultMaskWindow) reference.get();
            if (maskWindow != null) {
                maskWindow.destroy();
            }
        }
        SoftReference selectedRef = this.fixedAreaSelectedWindow;
        if (selectedRef != null) {
            BaseFloatWindow window = (FixedIxvaVexShowSelectedWindow) selectedRef.get();
            if (window != null) {
                window.destroy();
            }
        }
        this.fixedAreaSelectedWindow = null;
        SoftReference resultRef = this.fixedAreaResultWindow;
        if (resultRef != null) {
            BaseFloatWindow window = (FixedIxvaVexCloseSelectedWindow) resultRef.get();
            if (window != null) {
                View view = window.rootView;
                view.findViewById(R.id.circle).clearAnimation();
            }
        }
        SoftReference resultRef1 = this.fixedAreaResultWindow;
        if (resultRef1 != null) {
            BaseFloatWindow window = (FixedIxvaVexCloseSelectedWindow) resultRef1.get();
            if (window != null) {
                window.destroy();
            }
        }
        this.fixedAreaResultWindow = null;
        resetToMiniWindow();
    }

    /**
     * hideResultMask hides the results and posts ActionRunnable(7) after 200 ms, and this method
     * posts ActionRunnable(9) after 300 ms. Both go to the main looper, so 7 runs before 9.
     */
    public final void hideResultsThenNotify() {
        hideResultMask();
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(9), 300L);
    }

    /**
     * Returns the root view of the first showing window in a fixed order: drag-translate result,
     * texts, popup panel, translate input, then fixed-area result. For example, if the texts and
     * translate-input windows both show, the texts root wins. A showing window with a null root is
     * skipped, and the result is null when none qualifies.
     */
    public final ViewGroup findShowingRootView() {
        SoftReference reference = dragTransResultWindow;
        if (reference != null) {
            BaseFloatWindow window = (DragTransResultWindow) reference.get();
            if (window != null && window.showing) {
                ViewGroup group = window.rootView;
                if (group != null) {
                    return group;
                }
            }
        }
        SoftReference reference1 = textsWindow;
        if (reference1 != null) {
            BaseFloatWindow window = (TextsWindow) reference1.get();
            if (window != null && window.showing) {
                ViewGroup group = window.rootView;
                if (group != null) {
                    return group;
                }
            }
        }
        SoftReference reference2 = popupPanelWindow;
        if (reference2 != null) {
            BaseFloatWindow window = (BaseFloatWindow) reference2.get();
            if (window != null && window.showing) {
                ViewGroup group = window.rootView;
                if (group != null) {
                    return group;
                }
            }
        }
        SoftReference inputRef = this.translateInputWindow;
        if (inputRef != null) {
            BaseFloatWindow window = (TranslateInputWindow) inputRef.get();
            if (window != null && window.showing) {
                ViewGroup group = window.rootView;
                if (group != null) {
                    return group;
                }
            }
        }
        SoftReference resultRef = this.fixedAreaResultWindow;
        if (resultRef != null) {
            BaseFloatWindow window = (FixedIxvaVexCloseSelectedWindow) resultRef.get();
            if (window != null && window.showing) {
                ViewGroup group = window.rootView;
                if (group != null) {
                    return group;
                }
            }
        }
        return null;
    }

    /**
     * keep spares only the options window, compared by equals against its referent. Passing the
     * options window itself skips its destroy, while null or any other window destroys it. The
     * floating panel and the left window are destroyed whenever present, whatever keep is, and
     * popupShowing is set false.
     */
    public final void closePopups(BaseFloatWindow keep) {
        if (keep == null || !keep.equals(this.optionsWindow != null ? this.optionsWindow.get() : null)) {
            SoftReference optionsRef = this.optionsWindow;
            if (optionsRef != null) {
                BaseFloatWindow window = (BaseFloatWindow) optionsRef.get();
                if (window != null) {
                    window.destroy();
                }
            }
        }
        SoftReference reference = floatingPanel;
        if (reference != null) {
            FloatingPanel panel = (FloatingPanel) reference.get();
            if (panel != null) {
                panel.destroy();
            }
        }
        // The panel's left menu strip goes with it.
        LeftFloatingWindow left = leftWindow != null ? (LeftFloatingWindow) leftWindow.get() : null;
        if (left != null) {
            left.destroy();
        }
        AutoTransStateBinding baseState = FlowDefaults.baseState;
        FlowDefaults.popupShowing.setValue(Boolean.FALSE);
    }

    /**
     * Toggles whether the mask results are visible. With no mask window reference, toShowing is
     * forced false, so results are hidden and the flag is cleared. The same flag written by
     * showCyreRelMaskResult and resumeCyreRel drives the toggle.
     */
    public final void compareCyreRel() {
        AutoTransStateBinding baseState = FlowDefaults.baseState;
        AutoTransStateBinding captureMode = FlowDefaults.ocrEngineState;
        Object mode = captureMode.getValue();
        CyreRelMode accessibility = CyreRelMode.ACCESSIBILITY;
        boolean isShowing;
        if (mode == accessibility) {
            ArrayList entries = CyreRelManager.pendingItems;
            isShowing = CyreRelManager.started;
        } else {
            isShowing = CyreRelJob.isRunning;
        }
        // Worked example in ACCESSIBILITY mode: with started true, toShowing is false, so results
        // are hidden and started becomes false. The next call sees false, shows the results and
        // sets started true.
        boolean toShowing = !isShowing;
        // Only the field is tested for null. A reference that forceTaskCyreRel cleared still
        // counts as present, so the flag flips while both mask calls find no window.
        if (resultMaskWindow == null) {
            toShowing = false;
        }
        new StringBuilder("compareCyreRel, isShowing:").append(isShowing).append(", toShowing:").append(toShowing);
        if (!toShowing) {
            SoftReference reference = resultMaskWindow;
            if (reference != null) {
                CyreRelResultMaskWindow maskWindow = (CyreRelResultMaskWindow) reference.get();
                if (maskWindow != null) {
                    maskWindow.hideResults();
                }
            }
            if (captureMode.getValue() == accessibility) {
                ArrayList entries = CyreRelManager.pendingItems;
                CyreRelManager.started = false;
                return;
            }
            CyreRelJob.isRunning = false;
            return;
        }
        SoftReference reference = resultMaskWindow;
        if (reference != null) {
            CyreRelResultMaskWindow maskWindow = (CyreRelResultMaskWindow) reference.get();
            if (maskWindow != null) {
                maskWindow.showResults();
            }
        }
        if (captureMode.getValue() == accessibility) {
            ArrayList entries = CyreRelManager.pendingItems;
            CyreRelManager.started = true;
            return;
        }
        CyreRelJob.isRunning = true;
    }

    /**
     * Asks the mask window to force a refresh and then clears its reference. In ACCESSIBILITY mode
     * it marks CyreRelManager as not started and closed; otherwise it marks CyreRelJob as not
     * running and translating.
     */
    public final void forceTaskCyreRel() {
        Logger.info("FWM", "send forceTaskCyreRel");
        SoftReference reference = resultMaskWindow;
        if (reference != null) {
            CyreRelResultMaskWindow maskWindow = (CyreRelResultMaskWindow) reference.get();
            if (maskWindow != null) {
                maskWindow.forceRefresh();
            }
        }
        Reference reference1 = resultMaskWindow;
        if (reference1 != null) {
            // Only the referent is cleared and the field stays non-null, so getResultMaskWindow
            // builds and schedules a new mask window on its next call. Clearing by hand does not
            // enqueue the reference on refQueue.
            reference1.clear();
        }
        AutoTransStateBinding baseState = FlowDefaults.baseState;
        if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY) {
            ArrayList entries = CyreRelManager.pendingItems;
            CyreRelManager.started = false;
            CyreRelManager.closed = true;
            return;
        }
        CyreRelJob.isRunning = false;
        CyreRelJob.isTranslating = true;
    }

    /**
     * Uses the same order and the same skip rules as findShowingRootView but returns layout
     * params. The two methods can pick different windows when a showing window has a root view but
     * no params, or the reverse.
     */
    public final WindowManager.LayoutParams findShowingLayoutParams() {
        SoftReference reference = dragTransResultWindow;
        if (reference != null) {
            BaseFloatWindow window = (DragTransResultWindow) reference.get();
            if (window != null && window.showing) {
                WindowManager.LayoutParams params = window.layoutParams;
                if (params != null) {
                    return params;
                }
            }
        }
        SoftReference reference1 = textsWindow;
        if (reference1 != null) {
            BaseFloatWindow window = (TextsWindow) reference1.get();
            if (window != null && window.showing) {
                WindowManager.LayoutParams params = window.layoutParams;
                if (params != null) {
                    return params;
                }
            }
        }
        SoftReference reference2 = popupPanelWindow;
        if (reference2 != null) {
            BaseFloatWindow window = (BaseFloatWindow) reference2.get();
            if (window != null && window.showing) {
                WindowManager.LayoutParams params = window.layoutParams;
                if (params != null) {
                    return params;
                }
            }
        }
        SoftReference inputRef = this.translateInputWindow;
        if (inputRef != null) {
            BaseFloatWindow window = (TranslateInputWindow) inputRef.get();
            if (window != null && window.showing) {
                WindowManager.LayoutParams params = window.layoutParams;
                if (params != null) {
                    return params;
                }
            }
        }
        SoftReference resultRef = this.fixedAreaResultWindow;
        if (resultRef != null) {
            BaseFloatWindow window = (FixedIxvaVexCloseSelectedWindow) resultRef.get();
            if (window != null && window.showing) {
                WindowManager.LayoutParams params = window.layoutParams;
                if (params != null) {
                    return params;
                }
            }
        }
        return null;
    }

    /**
     * Returns the raw field, which may be null or hold a cleared referent, so callers must check
     * both.
     */
    public final SoftReference getFixedAreaResultWindow() {
        return fixedAreaResultWindow;
    }

    /**
     * Hides the texts, options, floating-panel, translate-input, drag-translate-result and
     * edit-entrance windows without destroying them. The selection and result overlays of a run
     * are left as they are, and the mini window is handled by hideAllWindowsAndMini.
     */
    public final void hideAllWindows() {
        SoftReference reference = textsWindow;
        if (reference != null) {
            BaseFloatWindow window = (TextsWindow) reference.get();
            if (window != null) {
                window.hide();
            }
        }
        SoftReference optionsRef = this.optionsWindow;
        if (optionsRef != null) {
            BaseFloatWindow window = (BaseFloatWindow) optionsRef.get();
            if (window != null) {
                window.hide();
            }
        }
        SoftReference reference1 = floatingPanel;
        if (reference1 != null) {
            BaseFloatWindow window = (FloatingPanel) reference1.get();
            if (window != null) {
                window.hide();
            }
        }
        SoftReference inputRef = this.translateInputWindow;
        if (inputRef != null) {
            BaseFloatWindow window = (TranslateInputWindow) inputRef.get();
            if (window != null) {
                window.hide();
            }
        }
        // The entrance list is walked here without taking its lock.
        ArrayList windows = this.editInputWindows;
        int size = windows.size();
        int i = 0;
        while (i < size) {
            Object o = windows.get(i);
            i++;
            BaseFloatWindow window = (FloatingEntranceView) ((SoftReference) o).get();
            if (window != null) {
                window.hide();
            }
        }
        SoftReference reference2 = dragTransResultWindow;
        if (reference2 != null) {
            BaseFloatWindow window = (DragTransResultWindow) reference2.get();
            if (window != null) {
                window.hide();
            }
        }
    }

    public final void hideAllWindowsAndMini() {
        hideAllWindows();
        SoftReference reference = miniWindow;
        if (reference != null) {
            FloatMiniWindow floatMiniWindow = (FloatMiniWindow) reference.get();
            if (floatMiniWindow != null) {
                floatMiniWindow.hide();
            }
        }
    }

    /**
     * Hides the mask results at once, then posts ActionRunnable(7) to the main looper after 200
     * ms.
     */
    public final void hideResultMask() {
        SoftReference reference = resultMaskWindow;
        if (reference != null) {
            CyreRelResultMaskWindow maskWindow = (CyreRelResultMaskWindow) reference.get();
            if (maskWindow != null) {
                maskWindow.hideResults();
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(7), 200L);
    }

    /**
     * Results are hidden before the paused or stopped flag is set. showCyreRel... calls made
     * after this see that flag and return early.
     */
    public final void pauseCyreRel() {
        hideResultMask();
        if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY) {
            ArrayList entries = CyreRelManager.pendingItems;
            Logger.info("A11yModeAutoTransManager", "a11yModeCyreRel pause");
            CyreRelManager.paused = true;
            return;
        }
        Logger.info(CyreRelJob.TAG, "cyrerel pause");
        // In non-accessibility mode, pausing uses the same isStopped flag that the show gates and
        // closeCyreRel's path consult.
        CyreRelJob.isStopped = true;
    }

    /**
     * Passing false leaves the mini window uncollapsed, because it is about to be shown. Passing
     * null keep closes the options window too.
     */
    public final void resetToMiniWindow() {
        closeWindows(null, false);
        getMiniWindow().show();
    }

    /**
     * Builds the highlight window only when the field is null, then stores the target rect and
     * updates the layout before showing it. The referent is read again for each step.
     */
    public final void showHighlight(Rect rect) {
        if (highlightWindow == null) {
            highlightWindow = new SoftReference<>(new DragTransHighlightWindow(service, this, this), refQueue);
        }
        SoftReference reference = highlightWindow;
        if (reference != null) {
            DragTransHighlightWindow highlight = (DragTransHighlightWindow) reference.get();
            if (highlight != null) {
                highlight.targetRect = rect;
                highlight.updateLayout();
            }
        }
        SoftReference reference1 = highlightWindow;
        if (reference1 != null) {
            DragTransHighlightWindow highlight = (DragTransHighlightWindow) reference1.get();
            if (highlight != null) {
                highlight.show();
            }
        }
    }

    /**
     * Makes visible only the views that are still alive, have a window token and are attached to a
     * window. Detached or collected views are skipped, and the list is cleared in every case.
     */
    public final void restoreHiddenViews() {
        ArrayList hiddenViews = this.hiddenViews;
        int size = hiddenViews.size();
        int i = 0;
        while (i < size) {
            Object o = hiddenViews.get(i);
            i++;
            SoftReference reference = (SoftReference) o;
            View view = (View) reference.get();
            if ((view != null ? view.getWindowToken() : null) != null) {
                View view1 = (View) reference.get();
                if (view1 != null && view1.isAttachedToWindow()) {
                    View view2 = (View) reference.get();
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        hiddenViews.clear();
    }

    /**
     * Shows the mask results and sets the same showing flag that compareCyreRel toggles. The
     * paused and stopped flags set by pauseCyreRel are not touched here.
     */
    public final void resumeCyreRel() {
        SoftReference reference = resultMaskWindow;
        if (reference != null) {
            CyreRelResultMaskWindow maskWindow = (CyreRelResultMaskWindow) reference.get();
            if (maskWindow != null) {
                maskWindow.showResults();
            }
        }
        AutoTransStateBinding baseState = FlowDefaults.baseState;
        if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY) {
            ArrayList entries = CyreRelManager.pendingItems;
            CyreRelManager.started = true;
            return;
        }
        CyreRelJob.isRunning = true;
    }

    /**
     * When no job is marked running, only the loader is destroyed and a restore is scheduled.
     * Otherwise the running flag is cleared and the loader destroyed. The mini button is
     * deselected, the mini window refreshes its state, and the restore is scheduled last.
     */
    public final void onTransJobFinished() {
        AutoTransStateBinding transJobRunning = FlowDefaults.transJobRunning;
        Object running = transJobRunning.getValue();
        if (!(Boolean) running) {
            SoftReference reference = loaderWindow;
            if (reference != null) {
                LoaderWindow loader = (LoaderWindow) reference.get();
                if (loader != null) {
                    loader.destroy();
                }
            }
            scheduleRestore();
            return;
        }
        transJobRunning.setValue(Boolean.FALSE);
        SoftReference reference = loaderWindow;
        if (reference != null) {
            LoaderWindow loader = (LoaderWindow) reference.get();
            if (loader != null) {
                loader.destroy();
            }
        }
        SoftReference reference1 = miniWindow;
        if (reference1 != null) {
            FloatMiniWindow floatMiniWindow = (FloatMiniWindow) reference1.get();
            if (floatMiniWindow != null) {
                View view = floatMiniWindow.rootView;
                ImageView miniButton;
                // A mini window without a root view has no button to deselect, but refreshState
                // still runs.
                if (view != null) {
                    miniButton = (ImageView) view.findViewById(R.id.miniButton);
                } else {
                    miniButton = null;
                }
                if (miniButton != null) {
                    miniButton.setSelected(false);
                }
                floatMiniWindow.refreshState();
            }
        }
        scheduleRestore();
        Logger.info("FWM", "tranJobFinished call, time:" + System.currentTimeMillis() + " ms");
    }

    /**
     * Outside touches close every popup. If the mini window is already showing, nothing more
     * happens; otherwise resetToMiniWindow brings it back. The outside event is consumed with
     * true, and every other action returns false.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 4 is MotionEvent.ACTION_OUTSIDE
        if (event.getAction() == 4) {
            closePopups(null);
            SoftReference reference = miniWindow;
            if (reference != null) {
                BaseFloatWindow window = (FloatMiniWindow) reference.get();
                if (window != null && window.showing) {
                    return true;
                }
            }
            resetToMiniWindow();
            return true;
        }
        return false;
    }

    /**
     * Called when the floating service is destroyed: stops the reference-queue thread and takes
     * every window this manager still holds off the screen.
     */
    public final void destroy() {
        // enabled is cleared before the thread is interrupted and the windows are destroyed.
        enabled = false;
        Thread thread = workerThread;
        if (thread != null) {
            thread.interrupt();
        }
        workerThread = null;
        // Lists every single-window field. The instanceof test skips null fields and collected
        // referents, and the references themselves are left unchanged.
        SoftReference[] references = {miniWindow, floatingPanel, loaderWindow, textsWindow, spareWindow, selectWindow,
                resultWindow, resultMaskWindow, primarySelectedWindow, secondarySelectedWindow, closeWindow,
                dragTransResultWindow, subtitleWindow, popupPanelWindow, highlightWindow, optionsWindow,
                translateInputWindow, maskToolbarWindow, fixedAreaSelectedWindow, fixedAreaResultWindow, auxWindow,
                dragTransEdgeIndicatorWindow, leftWindow};
        for (SoftReference reference : references) {
            Object window = reference != null ? reference.get() : null;
            if (window instanceof BaseFloatWindow) {
                ((BaseFloatWindow) window).destroy();
            }
        }
        // The entrance list is destroyed and cleared under the same lock that
        // showEditInputTransEntranceWindows takes.
        synchronized (editInputWindows) {
            for (Object o : editInputWindows) {
                Object window = ((SoftReference) o).get();
                if (window instanceof BaseFloatWindow) {
                    ((BaseFloatWindow) window).destroy();
                }
            }
            editInputWindows.clear();
        }
    }

    public final ScreenState getScreenState() {
        return screenState;
    }
}
