package app.dispatch;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;

import java.lang.ref.SoftReference;

import app.activity.Logger;
import app.floating.model.IxvaVexResult;
import app.overlay.AreaDrawWindow;
import app.overlay.DragTransHighlightWindow;
import app.overlay.DragTransResultWindow;
import app.overlay.FloatIxvaVexResultWindow;
import app.overlay.FloatMiniWindow;
import app.overlay.TextsWindow;
import app.task4.FloatingWindowManager;
import app.task4.FlowDefaults;
import com.ixbebex.manager.TransItem;
import textlayout.TextBgItem;
import toast.ToastHelper;

/**
 * The handler of a looper that carries its owner's messages: kind 1 is the floating window
 * manager's UI handler (the controller sends its codes here), kind 6 the report thread of the
 * share SDK, which keeps no handling of its own.
 */
public final class UiDispatchHandler extends Handler {
    public final Object owner;
    public final int kind;

    /**
     * owner must be a FloatingWindowManager when kind is 1, since handleMessage casts it without a
     * check.
     */
    public UiDispatchHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any kind but 1 drops every message, so an owner of another kind gets no handling here.
        if (this.kind != 1) {
            return;
        }
        FloatingWindowManager manager = (FloatingWindowManager) this.owner;
        // getData never returns null; a message sent without a bundle gets an empty one. Missing
        // keys then read as null, false or 0.
        Bundle data = msg.getData();
        switch (msg.what) {
            case 1:
            case 26:
                // Start, and refresh-overlay (sent by the left strip's collapse item, the panel's open-app
                // and rating buttons, the mini button's expand over a shown result, and before
                // auto-translate or fixed-area translation start), leave only the mini button on the screen.
                manager.resetToMiniWindow();
                return;
            case 5:
            case 15:
                // A job's end and its reset (also sent as the texts window comes up): the loader goes and
                // the mini button comes back; the results it showed stay.
                manager.onTransJobFinished();
                return;
            case 11:
                // The full-screen job's progress (arg1 backgrounds built, arg2 texts translated): the
                // texts window shows the built text backgrounds and the screen's translated items.
                TextsWindow textsWindow = manager.getTextsWindow();
                textsWindow.show();
                // addAllAbsent skips items already present, so repeated progress messages do not
                // add duplicates. Every message still redraws all backgrounds and all items, not
                // only the new ones.
                textsWindow.items.addAllAbsent(manager.getScreenState().transItems);
                for (TextBgItem bgItem : textsWindow.viewStates.values()) {
                    textsWindow.showBackgroundView(bgItem, (FrameLayout) textsWindow.rootView);
                }
                for (TransItem item : textsWindow.items) {
                    textsWindow.showTextView(item, (FrameLayout) textsWindow.rootView);
                }
                return;
            case 14:
                // The texts window's close (and a new job's start): the shown results and popups go.
                manager.closeWindows(null, false);
                return;
            case 2:
                // The sender must put "text" and "isShort" in the bundle. A missing "isShort"
                // reads as false.
                ToastHelper.show(manager.service, data.getString("text"), data.getBoolean("isShort"));
                return;
            case 13:
                // The floating panel's page arg1 (1 tools, 2 history, 3 browser, 4 settings or language, 5 help),
                // chosen through the panel's left menu strip, which shows with it.
                manager.getLeftWindow().show();
                // The whole bundle goes along with the page number, so page-specific extras travel
                // in it.
                manager.getLeftWindow().selectMenu(msg.arg1, data);
                return;
            case 35:
                // Back to the mini button (sent by the area result's close button, a touch outside it, a job
                // started from the menu): the area result, the panel and its left menu close.
                if (manager.popupPanelWindow != null && manager.popupPanelWindow.get() != null) {
                    ((FloatIxvaVexResultWindow) manager.popupPanelWindow.get()).destroy();
                }
                manager.resetToMiniWindow();
                return;
            case 9:
            case 49:
                manager.pauseCyreRel();
                return;
            case 16:
                manager.hideResultMask();
                return;
            case 45:
                // A translate job starts (BaseTransJob.runTask, the accessibility full-screen job): what
                // onTransJobFinished (codes 5 and 15) undoes at its end, the running flag and the mini
                // button's selected state.
                FlowDefaults.transJobRunning.setValue(Boolean.TRUE);
                if (manager.miniWindow != null && manager.miniWindow.get() != null) {
                    ((FloatMiniWindow) manager.miniWindow.get()).refreshState();
                }
                return;
            case 21:
                // The area box is submitted or cancelled: its window goes.
                if (manager.spareWindow != null && manager.spareWindow.get() != null) {
                    ((AreaDrawWindow) manager.spareWindow.get()).destroy();
                }
                return;
            case 22:
                AreaDrawWindow areaDrawWindow = new AreaDrawWindow(manager.service, manager, manager);
                areaDrawWindow.setEnhance(data.getBoolean("enhance"));
                // Each window is held only through a SoftReference registered with refQueue, so it
                // may be cleared at any time. That is why every later use checks both the
                // reference and get() for null.
                manager.spareWindow = new SoftReference<>(areaDrawWindow, manager.refQueue);
                // The reference is stored before attachView, so a close message handled later can
                // always find the window.
                areaDrawWindow.attachView();
                return;
            case 34:
                FloatIxvaVexResultWindow resultWindow = new FloatIxvaVexResultWindow(manager.service, manager, manager,
                        (IxvaVexResult) data.getParcelable("result"));
                manager.popupPanelWindow = new SoftReference<>(resultWindow, manager.refQueue);
                resultWindow.attachView();
                return;
            case 40:
                FloatingWindowManager.showEditInputTransEntranceWindows(manager);
                return;
            case 42:
                FloatingWindowManager.closeTranslateInput(manager);
                return;
            case 120:
                // The translation shows over the highlighted text.
                DragTransHighlightWindow highlight = manager.highlightWindow == null ? null
                        : (DragTransHighlightWindow) manager.highlightWindow.get();
                DragTransResultWindow dragResult = new DragTransResultWindow(manager.service, manager, manager,
                        data.getString("translatedText"), highlight == null ? null : highlight.targetRect);
                // The highlight is destroyed only after its targetRect has been read above;
                // reversing the two would lose the rect.
                manager.destroyHighlightWindow();
                manager.dragTransResultWindow = new SoftReference<>(dragResult, manager.refQueue);
                dragResult.attachView();
                return;
            case 121:
                // A new touch of the button or the result's close button takes the drag result away.
                if (manager.dragTransResultWindow != null && manager.dragTransResultWindow.get() != null) {
                    ((DragTransResultWindow) manager.dragTransResultWindow.get()).destroy();
                }
                return;
            case 122:
                // msg.obj must be a Rect, not a bundle entry, or the cast throws.
                manager.showHighlight((Rect) msg.obj);
                return;
            case 20:
                manager.hideAllWindowsAndMini();
                return;
            case 37:
                FloatingWindowManager.closeCyreRelSelect(manager);
                return;
            case 38:
                FloatingWindowManager.showCyreRelResult(manager, (Rect) data.getParcelable("coordinate"),
                        (Rect) data.getParcelable("coordinate2"), data.getBoolean("multiLines"));
                return;
            case 39:
                manager.closeCyreRel();
                return;
            case 52:
                manager.resumeCyreRel();
                return;
            case 53:
                FloatingWindowManager.updateSelectedArea(manager, data.getInt("index"), (Rect) data.getParcelable("coordinate"));
                return;
            case 54:
                FloatingWindowManager.showCyreRelSubtitleResult(manager, (Rect) data.getParcelable("coordinate"),
                        (Rect) data.getParcelable("coordinate2"), data.getBoolean("isFinished"));
                return;
            case 57:
            case 58:
                // Auto-translate's region selection: 57 picks the first region, 58 the second.
                FloatingWindowManager.showCyreRelSelect(manager, msg.what - 57);
                return;
            case 48:
                // The close window's resume (500 ms after 52): the shown results go, then the job's
                // pause flag is dropped.
                manager.hideResultsThenNotify();
                return;
            case 51:
                // Sent right after 48: a round runs at once, on a fresh mask window.
                manager.forceTaskCyreRel();
                return;
            case 55:
                // The close window's font size button.
                FloatingWindowManager.toggleFontSetting(manager);
                return;
            case 56:
                // The close window's tune button: the result window's drag panel.
                FloatingWindowManager.toggleDragSetting(manager);
                return;
            case 46:
                FloatingWindowManager.showCyreRelMaskResult(manager, (Rect) data.getParcelable("coordinate"),
                        (Rect) data.getParcelable("coordinate2"), data.getBoolean("isBgBuildFinished"),
                        data.getBoolean("isTextTransFinished"));
                return;
            case 62:
                manager.closeFixedIxvaVex();
                return;
            case 63:
                FloatingWindowManager.showFixedIxvaVexMaskResult(manager, (Rect) data.getParcelable("coordinate"),
                        data.getBoolean("isBgBuildFinished"), data.getBoolean("isTextTransFinished"));
                return;
            case 60:
                // The mini window's fixed-area button: the select window opens for the fixed area.
                FloatingWindowManager.showSelectForFixedIxvaVex(manager);
                return;
            case 61:
                // The fixed area is submitted: its outline and the fixed-area result window show over it.
                FloatingWindowManager.showFixedAreaSelection(manager, (Rect) data.getParcelable("coordinate"));
                return;
            case 123:
                // Hide float: the mini button goes while a drag job ends (its reset brings it back).
                if (manager.miniWindow != null && manager.miniWindow.get() != null) {
                    ((FloatMiniWindow) manager.miniWindow.get()).hide();
                }
                return;
            // Unknown codes are only logged, so a new code sent before its case exists is silently
            // ignored.
            default:
                Logger.info("UiDispatchHandler", "unhandled message " + msg.what);
        }
    }
}
