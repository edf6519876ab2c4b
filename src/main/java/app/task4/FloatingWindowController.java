/*
 * Turns UI requests into numbered messages on the FloatingWindowManager's UI handler, and fills
 * the manager's result windows with translated items. Each send method builds a Message from a
 * what code and Bundle key strings, and the receiving side depends on those exact codes and keys.
 * The add methods change the window lists directly on the calling thread; only the popup/text path
 * locks its list. Each controller owns the manager it creates in the constructor, and handler is
 * that manager's uiHandler.
 */
package app.task4;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.IxvaVexAreaSelectionModeEnum;
import com.ixbebex.model.TranslationSpeechPresentMode;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.activity.Logger;
import app.adapter.ProPriceCallback;
import app.ixvavex.FixedIxvaVexJob;
import app.cyrerel.job.MaskStyle;
import app.callback.CancelListener;
import app.floating.model.IxvaVexResult;
import app.ocr.job.BaseTransJob;
import app.overlay.CyreRelResultMaskWindow;
import app.overlay.CyreRelResultSubtitleWindow;
import app.overlay.CyreRelResultWindow;
import app.overlay.TextsWindow;
import app.translate.AppState;
import app.translate.CommonManager;
import app.ui.settings.DialogHelper;
import comparators.ItemComparator;
import app.dispatch.UiDispatchHandler;
import language.LanguageCheck;
import app.scheduler.SchedulerProvider;
import textlayout.TextBgItem;

public final class FloatingWindowController {

    public final UiDispatchHandler handler;
    public final FloatingWindowManager hub;
    public final FloatingWindowService service;

    /**
     * Builds a new FloatingWindowManager for the given service and keeps its uiHandler, so every
     * message sent from here goes to that manager's handler.
     */
    public FloatingWindowController(FloatingWindowService service) {
        this.service = service;
        this.hub = new FloatingWindowManager(service);
        this.handler = this.hub.uiHandler;
    }

    /**
     * Static helper that takes the controller explicitly. getClass() throws NullPointerException
     * on a null controller before anything is sent. Sends code 38 with the two rects under
     * coordinate and coordinate2, and multiLines set to false.
     */
    public static void sendSelectedRects(FloatingWindowController controller, Rect selectedRect, Rect selectedRect2) {
        controller.getClass();
        Intrinsics.checkNotNullParameter(selectedRect, "selectedRect");
        Intrinsics.checkNotNullParameter(selectedRect2, "selectedRect2");
        Handler handler = controller.handler;
        Message message = new Message();
        message.what = 38;
        Bundle bundle = new Bundle();
        bundle.putParcelable("coordinate", selectedRect);
        bundle.putParcelable("coordinate2", selectedRect2);
        bundle.putBoolean("multiLines", false);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    public static void sendTranslatedText(FloatingWindowController controller, String translatedText) {
        controller.getClass();
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        Handler handler = controller.handler;
        Message message = new Message();
        message.what = 120;
        Bundle bundle = new Bundle();
        bundle.putString("translatedText", translatedText);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Only bit 0 of flags is read. With it set, arg1 is null and sendArg1Message keeps its default
     * of 4. Without it, 4 is passed explicitly. Either way, code 13 goes out with arg1 4 and no
     * data.
     */
    public static void sendDefaultArg1(FloatingWindowController controller, int flags) {
        if ((flags & 1) != 0) {
            controller.sendArg1Message(null, null);
        } else {
            controller.sendArg1Message(4, null);
        }
    }

    public final void sendReset() {
        this.handler.sendEmptyMessage(15);
    }

    public final void addTransItem(TransItem transItem, boolean replace) {
        Intrinsics.checkNotNullParameter(transItem, "transItem");
        SettingsDefaults settingsDefaults = SettingsDefaults.INSTANCE;
        settingsDefaults.getClass();
        // In speech-only mode the item is dropped when LanguageCheck reports its target language
        // as supported; an unsupported target falls through to the window lists below.
        if (SettingsDefaults.presentMode.getValue() == TranslationSpeechPresentMode.ONLY_SPEECH) {
            speech.TtsManager ttsManager = speech.TtsManager.instance;
            if (LanguageCheck.get(null).isSupported(transItem.getTargetLang())) {
                return;
            }
        }
        // A style that is not set yet (null) takes the same path as POPUP and TEXT.
        MaskStyle maskStyle = (MaskStyle) SettingsDefaults.maskStyle.getValue();
        // The popup and text styles' items go to the result window that message 38 shows.
        if (maskStyle == null || maskStyle == MaskStyle.POPUP || maskStyle == MaskStyle.TEXT) {
            CyreRelResultWindow textWindow = this.hub.getResultWindow();
            transItem.getTrans();
            List textsNodeList = textWindow.textsNodeList;
            Intrinsics.checkNotNullExpressionValue(textsNodeList, "mTextsNodeList");
            // The lock on textsNodeList covers the clear, the id check, the append and the sort as
            // one step; panelEnabled is set after the lock is released.
            synchronized (textsNodeList) {
                if (replace) {
                    textWindow.textsNodeList.clear();
                }
                List list1 = textWindow.textsNodeList;
                Intrinsics.checkNotNullExpressionValue(list1, "mTextsNodeList");
                Iterable iterable = (Iterable) list1;
                // Add the item only when no item with the same id is present yet, then keep the list sorted
                l1: {
                    l2: {
                        // How the labels decide: an empty list skips the scan and falls out of l2
                        // to the add, a scan that runs out breaks l2 to the add, and a matching id
                        // breaks l1 past it. With ids 3 and 5 present, adding id 5 stops at 5 and
                        // adds nothing. Adding id 4 scans both, appends, and sorts the three items
                        // with ItemComparator(9).
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break l2;
                                }
                            } while (((TransItem) iterator.next()).getId() != transItem.getId());
                            break l1;
                        }
                    }
                    textWindow.textsNodeList.add(transItem);
                    List list2 = textWindow.textsNodeList;
                    Intrinsics.checkNotNullExpressionValue(list2, "mTextsNodeList");
                    if (list2.size() > 1) {
                        CollectionsKt.sortWith(list2, new ItemComparator(9));
                    }
                }
            }
            textWindow.panelEnabled = true;
            return;
        }
        if (maskStyle == MaskStyle.SUBTITLE) {
            CyreRelResultSubtitleWindow subtitleWindow = this.hub.getSubtitleWindow();
            List list = subtitleWindow.textNodes;
            // Subtitle items get no id check and no lock. On replace the list is cleared, and the
            // child views of resultWrap are removed as well when the root view and that group
            // exist.
            if (replace) {
                list.clear();
                View view = subtitleWindow.rootView;
                if (view != null) {
                    LinearLayout group = (LinearLayout) view.findViewById(R.id.resultWrap);
                    if (group != null) {
                        group.removeAllViews();
                    }
                }
            }
            list.add(transItem);
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new ItemComparator(8));
            }
            // pendingRefresh only marks the subtitle window; nothing is redrawn in this method.
            subtitleWindow.pendingRefresh = true;
            return;
        }
        // Any style other than POPUP, TEXT or SUBTITLE ends here. The item is appended with no
        // duplicate check and no sort.
        CyreRelResultMaskWindow maskWindow = this.hub.getResultMaskWindow();
        if (replace) {
            // replace goes through reset() on the mask window rather than clearing textsNodeList
            // here.
            maskWindow.reset();
        }
        maskWindow.textsNodeList.add(transItem);
    }

    public final void addTextBgItem(TextBgItem textBgItem, boolean replace) {
        Intrinsics.checkNotNullParameter(textBgItem, "textBgItem");
        TextsWindow textsWindow = this.hub.getTextsWindow();
        // Entries are keyed by textBgItem.id, so an item whose id is already present replaces the
        // earlier one. replace empties the map and clears needsRefresh before the put.
        ConcurrentHashMap map = textsWindow.viewStates;
        if (replace) {
            map.clear();
            textsWindow.needsRefresh = false;
        }
        map.put(textBgItem.id, textBgItem);
    }

    public final void sendPause() {
        this.handler.sendEmptyMessage(9);
    }

    public final void sendShowMenu() {
        this.handler.sendEmptyMessage(35);
    }

    public final void sendHideFloat() {
        this.handler.sendEmptyMessage(123);
    }

    public final void sendStartCapture() {
        this.handler.sendEmptyMessage(39);
    }

    public final void destroyFixedAreaJob() {
        // Code 62 is only queued. The job is finished and its state reset right away on the
        // calling thread, so those resets do not wait for the message to be handled.
        this.handler.sendEmptyMessage(62);
        FixedIxvaVexJob fixedAreaJob = FixedIxvaVexJob.instance;
        fixedAreaJob.getClass();
        Logger.info(FixedIxvaVexJob.TAG, "FixedIxvaVexJob destroy");
        BaseTransJob.finishJob(fixedAreaJob, null, 3);
        // Zeroes emptyRect, then drops sharedState and pendingItems, so no rect, state or pending
        // item carries over to a later run of the job.
        FixedIxvaVexJob.emptyRect.set(0, 0, 0, 0);
        fixedAreaJob.sharedState = null;
        ((List) fixedAreaJob.pendingItems).clear();
    }

    public final void closeFloat() {
        Logger.info("FWD", "click closeFloat, quit app.");
        // Code 20 is only queued; the stop and the session flag update then happen on the calling
        // thread.
        this.handler.sendEmptyMessage(20);
        CommonManager commonManager = CommonManager.instance;
        CommonManager.stopGamelyser();
        FlowDefaults.sessionActiveState.setValue(Boolean.TRUE);
        CaptureAccessibilityService captureService = CaptureAccessibilityService.instance;
        // When the capture service check returns false, a CancelListener(5) is scheduled on
        // SchedulerProvider to run one second later; otherwise nothing more is done.
        if (!com.bumptech.glide.OooO0OO_2.isCaptureServiceRunning()) {
            Logger.info("FWD", "will force kill app");
            SchedulerProvider.getInstance().schedule(new CancelListener(5), 1L, TimeUnit.SECONDS);
        }
    }

    public final void sendRefreshViews() {
        Handler handler = this.handler;
        handler.sendEmptyMessage(14);
        // Codes 14 and then 33 go to the same handler, which handles them in that order.
        handler.sendEmptyMessage(33);
    }

    public final void sendClearResult() {
        this.handler.sendEmptyMessage(50);
    }

    public final void startIxvaVex(boolean enhance) {
        // The guide dialog is shown only when the area selection mode is Auto and the guide flag
        // is unset or false. In that case code 22 is not sent here; the dialog's callback is a
        // ProPriceCallback that holds this controller and the enhance flag.
        if (((Number) AppState.areaSelectionMode.getValue()).intValue() == IxvaVexAreaSelectionModeEnum.Auto.getValue() && !(Boolean) AppState.areaGuideShown.getOrDefault(Boolean.FALSE)) {
            FloatingWindowService service = this.service;
            String string = service.getString(R.string.title_area_trans_selection_method_guide);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DialogHelper.showNoActionDialogWithDefaults(service, string, service.getString(R.string.title_area_trans_operation_guide), null, (functions.ResultCallback) new ProPriceCallback(this, enhance)::invoke);
            return;
        }
        Message message = new Message();
        message.what = 22;
        Bundle bundle = new Bundle();
        // Otherwise code 22 carries the flag under the key enhance.
        bundle.putBoolean("enhance", enhance);
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public final void sendBuildProgress(Rect selectedRect, Rect selectedRect2, boolean isBgBuildFinished, boolean isTextTransFinished) {
        Intrinsics.checkNotNullParameter(selectedRect, "selectedRect");
        Intrinsics.checkNotNullParameter(selectedRect2, "selectedRect2");
        Message message = new Message();
        // Uses the same coordinate and coordinate2 keys as code 38, plus the two progress flags.
        message.what = 46;
        Bundle bundle = new Bundle();
        bundle.putParcelable("coordinate", selectedRect);
        bundle.putParcelable("coordinate2", selectedRect2);
        bundle.putBoolean("isBgBuildFinished", isBgBuildFinished);
        bundle.putBoolean("isTextTransFinished", isTextTransFinished);
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public final void sendResult(IxvaVexResult result) {
        result.toString();
        Message message = new Message();
        message.what = 34;
        Bundle bundle = new Bundle();
        bundle.putParcelable("result", result);
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public final void sendFinished(Rect selectedRect, Rect selectedRect2, boolean isFinished) {
        Intrinsics.checkNotNullParameter(selectedRect, "selectedRect");
        Intrinsics.checkNotNullParameter(selectedRect2, "selectedRect2");
        Message message = new Message();
        // Code 54 reuses the coordinate keys with a single isFinished flag.
        message.what = 54;
        Bundle bundle = new Bundle();
        bundle.putParcelable("coordinate", selectedRect);
        bundle.putParcelable("coordinate2", selectedRect2);
        bundle.putBoolean("isFinished", isFinished);
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public final void sendBgProgress(Rect selectedRect, boolean isBgBuildFinished, boolean isTextTransFinished) {
        Intrinsics.checkNotNullParameter(selectedRect, "selectedRect");
        Message message = new Message();
        // Single-rect form of code 46: only coordinate is set, alongside the same two flag keys.
        message.what = 63;
        Bundle bundle = new Bundle();
        bundle.putParcelable("coordinate", selectedRect);
        bundle.putBoolean("isBgBuildFinished", isBgBuildFinished);
        bundle.putBoolean("isTextTransFinished", isTextTransFinished);
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public final void sendHideResult() {
        this.handler.sendEmptyMessage(16);
    }

    public final void sendTransFlags(boolean bgFinished, boolean textFinished) {
        Message message = new Message();
        message.what = 11;
        // The flags travel as ints rather than in a Bundle: bgFinished true and textFinished false
        // give arg1 1 and arg2 0.
        message.arg1 = bgFinished ? 1 : 0;
        message.arg2 = textFinished ? 1 : 0;
        this.handler.sendMessage(message);
    }

    public final void sendStart() {
        this.handler.sendEmptyMessage(1);
    }

    public final void sendToast(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Message message = new Message();
        message.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        // isShort is false on every call from this method.
        bundle.putBoolean("isShort", false);
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public final void sendArg1Message(Integer arg1, Bundle bundle) {
        Message message = new Message();
        message.what = 13;
        // arg1 defaults to 4 and is replaced only by a non-null argument; a null bundle leaves the
        // message with no data.
        message.arg1 = 4;
        if (arg1 != null) {
            message.arg1 = arg1;
        }
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public final void sendRefreshOverlay() {
        this.handler.sendEmptyMessage(26);
    }

    /**
     * Auto-translate ran out of its remaining time (the check has already shown its tip): its
     * windows are closed on the UI thread, and the caller stops the job itself.
     */
    public final void onTimeExhausted() {
        FloatingWindowManager manager = this.hub;
        // Posting runs closeCyreRel on the handler's thread after messages already due on that
        // queue, not during this call.
        this.handler.post(manager::closeCyreRel);
    }
}
