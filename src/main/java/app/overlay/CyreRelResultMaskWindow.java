/*
 * Keeps the per-item overlay windows of a translation result: background-only windows for items
 * whose text is not shown, and text windows for TransItems whose id has a background in
 * bgResultsByItemId. Callers fill textsNodeList, notShowTextItemBgNodeList and the background map,
 * then call updateWindows. That call creates each missing window, attaches it and stores it as a
 * soft reference, so later passes skip that id. relayout re-attaches the stored windows and
 * updateSingleWindows hides them; both only reach windows whose references are still set. reset
 * drops all items, windows and the refresh timer, and destroy calls it before cancelling the
 * result listener.
 */
package app.overlay;

import android.graphics.Rect;

import app.activity.Logger;
import app.camera.CameraLogger;
import app.floating.observer.MultiTimerTask;
import app.locale.AppUtils;
import app.layout.Orientation;
import app.mask.MaskScheduler;
import app.ocr.calc.OcrRectCalculator;
import app.task4.Destroyable;
import app.task4.FloatingWindowManager;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import background.BackgroundResult;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.CyreRelSelectWindowTargetEnum;
import com.ixbebex.overlaymask.data.TextRectModel;
import kotlin.jvm.internal.Intrinsics;
import lorrirex.MessageBuilder;
import textlayout.TextBgItem;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 自动翻译结果遮罩窗口，管理每个文本条目的文字窗口和背景窗口。
 */
public final class CyreRelResultMaskWindow implements Destroyable {

    /**
     * The service and both hosts are handed unchanged to every window this class creates.
     */
    public final FloatingWindowService service;
    public final FloatingWindowManager textHost;
    public final FloatingWindowManager bgHost;

    /**
     * Background result per item id; a text window for a TransItem is created only once its id is
     * a key here.
     */
    public final ConcurrentHashMap<Integer, TextBgItem> bgResultsByItemId = new ConcurrentHashMap<>();

    /**
     * Both item lists are read under their own lock in updateWindows and emptied by reset.
     */
    public final List<TransItem> textsNodeList = MessageBuilder.createList();
    public final List<TextBgItem> notShowTextItemBgNodeList = MessageBuilder.createList();

    /**
     * Created windows are held through SoftReferences registered with windowRefQueue; the loops
     * skip entries whose window is gone, and reset removes every entry.
     */
    public final List<SoftReference<CyreRelWindow>> singleItemWindowList = MessageBuilder.createList();
    public final List<SoftReference<SingleTextBgWindow>> singleNotShowTextItemBgWindowList = MessageBuilder.createList();

    public final ReferenceQueue<Object> windowRefQueue = new ReferenceQueue<>();

    /**
     * Set to false only by destroy.
     */
    public boolean active = true;
    /**
     * Passed to each new window; reset returns it to CyreRel.
     */
    public CyreRelSelectWindowTargetEnum targetType = CyreRelSelectWindowTargetEnum.CyreRel;

    public MaskScheduler resultListener;

    /**
     * Used as the window rect for items whose origin rect index is 0; secondSelectedRect is used
     * for any other index.
     */
    public Rect firstSelectedRect = new Rect();
    public Rect secondSelectedRect = new Rect();

    /**
     * At most one pending refresh: scheduleRefresh cancels the previous timer before making a new
     * one, and reset cancels and clears it.
     */
    public Timer refreshTimer;

    public CyreRelResultMaskWindow(FloatingWindowService service, FloatingWindowManager textHost, FloatingWindowManager bgHost) {
        this.service = service;
        this.textHost = textHost;
        this.bgHost = bgHost;
    }

    /**
     * 添加一个contentTextItem
     *
     * @param textBgItem 文本
     */
    public void addNotShowTextItemBg(TextBgItem textBgItem, boolean isFirstItem) {
        Intrinsics.checkNotNullParameter(textBgItem, "textBgItem");
        textBgItem.toString();
        // A first item wipes the whole previous result, windows included, before it is queued, so
        // a new result starts from an empty state.
        if (isFirstItem) {
            reset();//清空
        }
        // No window is made here; the next updateWindows call creates one for this item.
        notShowTextItemBgNodeList.add(textBgItem);//添加到文字队列
    }

    /**
     * 重置状态
     */
    public void reset() {
        targetType = CyreRelSelectWindowTargetEnum.CyreRel;

        // Views and bitmaps are detached from the items before the collections are emptied, so
        // items still referenced elsewhere no longer hold them.
        List<TransItem> textItemList = textsNodeList;//mTextsNodeList
        for (TransItem textItem : textItemList) {
            textItem.setView(null);
        }

        ConcurrentHashMap<Integer, TextBgItem> bgResultMap = bgResultsByItemId;
        Set<Map.Entry<Integer, TextBgItem>> entrySet = bgResultMap.entrySet();
        for (Map.Entry<Integer, TextBgItem> entry : entrySet) {
            int key = entry.getKey();
            TextBgItem textBgItem = entry.getValue();
            textBgItem.view = null;
            BackgroundResult backgroundResult = textBgItem.backgroundResult;
            if (backgroundResult != null)
                backgroundResult.bitmap = null;
        }
        bgResultMap.clear();

        textItemList.clear();

        notShowTextItemBgNodeList.clear();

        // Cancelled so that a refresh scheduled for the old result does not fire after the reset.
        Timer timer = refreshTimer;
        if (timer != null)
            timer.cancel();
        refreshTimer = null;

        // Each window still reachable is destroyed; null or cleared references are simply removed.
        List<SoftReference<CyreRelWindow>> singleItemList = singleItemWindowList;
        Iterator<SoftReference<CyreRelWindow>> singleItemIterator = singleItemList.iterator();
        while (singleItemIterator.hasNext()) {
            SoftReference<CyreRelWindow> singleItemRef = singleItemIterator.next();
            CyreRelWindow singleItemWindow = null;
            if (singleItemRef != null)
                singleItemWindow = singleItemRef.get();
            if (singleItemWindow != null)
                singleItemWindow.destroy();
            singleItemIterator.remove();
        }
        singleItemList.clear();
        List<SoftReference<SingleTextBgWindow>> singleMIWList = singleNotShowTextItemBgWindowList;
        Iterator<SoftReference<SingleTextBgWindow>> itemMIWIterator = singleMIWList.iterator();
        while (itemMIWIterator.hasNext()) {
            SoftReference<SingleTextBgWindow> itemMIWRef = itemMIWIterator.next();
            SingleTextBgWindow itemMIWWindow = null;
            if (itemMIWRef != null)
                itemMIWWindow = itemMIWRef.get();
            if (itemMIWWindow != null)
                itemMIWWindow.destroy();
            itemMIWIterator.remove();
        }
        singleMIWList.clear();
    }

    /**
     * 隐藏所有单项窗口
     */
    public void updateSingleWindows() {
        // Hides the windows without destroying them, so relayout can show them again through
        // attachView; cleared references are skipped.
        List<SoftReference<CyreRelWindow>> singleItemList = singleItemWindowList;
        for (SoftReference<CyreRelWindow> singleItemRef : singleItemList) {
            CyreRelWindow singleItemWindow = singleItemRef.get();
            if (singleItemWindow != null)
                singleItemWindow.hide();
        }
        List<SoftReference<SingleTextBgWindow>> singleMIWList = singleNotShowTextItemBgWindowList;
        for (SoftReference<SingleTextBgWindow> itemMIWRef : singleMIWList) {
            SingleTextBgWindow itemMIWWindow = itemMIWRef.get();
            if (itemMIWWindow != null)
                itemMIWWindow.hide();
        }
    }

    /**
     * Restarts the refresh delay by cancelling any pending timer and scheduling one MultiTimerTask
     * for this window. The delay is the setting's value in seconds, times 1000; for example, 5
     * gives 5000 ms.
     */
    public void scheduleRefresh() {
        Timer timer = refreshTimer;
        if (timer != null)
            timer.cancel();
        Timer newTimer = new Timer();
        refreshTimer = newTimer;
        Object delaySeconds = SettingsDefaults.maxHistoryItems.getValue();
        // The setting value must be a Number, or this cast throws.
        newTimer.schedule(new MultiTimerTask(this, 3), ((Number) delaySeconds).longValue() * 1000L);
    }

    /**
     * 全局遍历计算，用来对文本气泡遮罩大小计算看是否要拼接或者裁剪，
     * 然后在原位置添加背景窗口和文字窗口。
     */
    public void updateWindows(boolean recalc, boolean updateTextContentView) {
        // The geometry pass runs only when CameraLogger.isLinear accepts the theme mode. In that
        // mode a call with recalc false returns here and creates no windows; in other modes the
        // windows below are still created.
        Orientation themeMode = (Orientation) SettingsDefaults.themeMode.getValue();
        if (CameraLogger.isLinear(themeMode)) { //vertical
            if (!recalc) {
                return;
            }
            ConcurrentHashMap<Integer, TextBgItem> bgResultMap = bgResultsByItemId;
            // Collects every item's origin model, so each can be compared against all the others.
            ArrayList<TextRectModel> textRectModelList = new ArrayList<TextRectModel>(bgResultMap.size());

            Set<Map.Entry<Integer, TextBgItem>> bgResultsSet = bgResultMap.entrySet();
            for (Map.Entry<Integer, TextBgItem> entryItem : bgResultsSet) {
                TextBgItem imageTextBgItem = entryItem.getValue();
                TextRectModel textRectModel = imageTextBgItem.origin;
                textRectModelList.add(textRectModel);
            }
            for (TextRectModel textRectItem : textRectModelList) {
                // Only unverified models change: an existing bubble coordinate is replaced by the
                // result of AppUtils.clipRectByNeighbors over the full list, and then
                // mergeBubbleRect runs for the model.
                if (!textRectItem.getComicSpeechBubbleCoordinateIsVerified()) {
                    if (textRectItem.getComicSpeechBubbleCoordinate() != null) {
                        Rect comicSpeechBubbleCoordinate = textRectItem.getComicSpeechBubbleCoordinate();
                        Intrinsics.checkNotNull(comicSpeechBubbleCoordinate);
                        textRectItem.setComicSpeechBubbleCoordinate(AppUtils.clipRectByNeighbors(textRectItem, textRectModelList, comicSpeechBubbleCoordinate));
                    }
                    OcrRectCalculator.mergeBubbleRect(textRectItem, textRectModelList);
                }
            }
            //互相计算减去文字位置被遮挡的部分
            OcrRectCalculator.calculateNearestRectMargins(textRectModelList);
        }

        /*
         * 为未显示文本的条目在原位置添加背景窗口
         */
        List<TextBgItem> notShowTextItemBgList = notShowTextItemBgNodeList;
        // Iteration holds the list's lock, so writers that also lock this list cannot change it
        // mid-pass.
        synchronized (notShowTextItemBgList) {
            List<TextBgItem> notShowTextItemBgList_1 = notShowTextItemBgNodeList;
            Iterator<TextBgItem> iterator = notShowTextItemBgList_1.iterator();
            while (iterator.hasNext()) {
                TextBgItem imageTextBgItem = iterator.next();
                //查重，按id过滤，有可能已经存在
                boolean isExens = false;
                // Skips an item that already has a live window with the same id, so repeated calls
                // only add windows for new items; if an old window's reference was cleared, a new
                // one is made.
                List<SoftReference<SingleTextBgWindow>> singleMIWList = singleNotShowTextItemBgWindowList;
                for (SoftReference<SingleTextBgWindow> rectEntry : singleMIWList) {
                    SingleTextBgWindow singleMWindow = null;
                    if (rectEntry != null)
                        singleMWindow = rectEntry.get();
                    if (singleMWindow != null && singleMWindow.bgItem.id == imageTextBgItem.id) {
                        isExens = true;
                        break;
                    }
                }
                if (isExens)
                    continue;

                SingleTextBgWindow singleMeanigfulWindow = null;
                TextRectModel originRectModel = imageTextBgItem.origin;//对应原矩形
                // Index 0 picks the first selected rect and any other index the second; for
                // example, indexes 1 and 2 both use secondSelectedRect.
                if (originRectModel.getOriginRectIndex() == 0) {
                    FloatingWindowService service = this.service;
                    FloatingWindowManager textHost = this.textHost;
                    FloatingWindowManager bgHost = this.bgHost;
                    Rect selectedScreenshotRect = firstSelectedRect;
                    CyreRelSelectWindowTargetEnum mCyreRelSelectWindowTargetEnum = this.targetType;
                    singleMeanigfulWindow = new SingleTextBgWindow(service, textHost, bgHost, selectedScreenshotRect, imageTextBgItem, mCyreRelSelectWindowTargetEnum);
                } else {
                    FloatingWindowService service = this.service;
                    FloatingWindowManager textHost = this.textHost;
                    FloatingWindowManager bgHost = this.bgHost;
                    Rect selectedScreenshotRect = secondSelectedRect;
                    CyreRelSelectWindowTargetEnum mCyreRelSelectWindowTargetEnum = this.targetType;
                    singleMeanigfulWindow = new SingleTextBgWindow(service, textHost, bgHost, selectedScreenshotRect, imageTextBgItem, mCyreRelSelectWindowTargetEnum);
                }
                // The window is attached and shown before its reference is stored.
                singleMeanigfulWindow.attachView();

                List<SoftReference<SingleTextBgWindow>> singleMeaningfulBgWindowList = singleNotShowTextItemBgWindowList;
                ReferenceQueue<Object> queue = this.windowRefQueue;
                singleMeaningfulBgWindowList.add(new SoftReference<SingleTextBgWindow>(singleMeanigfulWindow, queue));
            }
        }

        /*
         * 为已有背景结果的文本条目在原位置添加文字窗口
         */
        List<TransItem> textItemList = textsNodeList;//mTextsNodeList
        synchronized (textItemList) {
            List<TransItem> textItemList_1 = textsNodeList;//mTextsNodeList
            Iterator<TransItem> iterator = textItemList_1.iterator();
            label_subtitle:
            while (iterator.hasNext()) {
                TransItem transItem = iterator.next();
                //查重，按id过滤，有可能已经存在
                int id = transItem.getId();
                ConcurrentHashMap<Integer, TextBgItem> bgResultMap = bgResultsByItemId;
                // An item without a background result gets no window yet; a later call, made after
                // its background arrives, picks it up.
                boolean containsKey = bgResultMap.containsKey(id);
                if (!containsKey) {
                    continue;
                }

                List<SoftReference<CyreRelWindow>> singleItemList = singleItemWindowList;
                for (SoftReference<CyreRelWindow> rectEntry : singleItemList) {
                    CyreRelWindow singleWindow = null;
                    if (rectEntry != null)
                        singleWindow = rectEntry.get();
                    if (singleWindow != null)
                        if (singleWindow.item.getId() == transItem.getId()) {
                            // Jumps to the next TransItem, because a live window for this id
                            // already exists.
                            continue label_subtitle;
                        }
                }

                CyreRelWindow singleTextWindow = null;
                TextRectModel textRectModel = transItem.getOrigin();//对应原矩形
                if (textRectModel.getOriginRectIndex() == 0) {
                    FloatingWindowService service = this.service;
                    FloatingWindowManager textHost = this.textHost;
                    FloatingWindowManager bgHost = this.bgHost;
                    Rect selectedScreenshotRect = firstSelectedRect;
                    ConcurrentHashMap<Integer, TextBgItem> bgResultMap_1 = bgResultsByItemId;
                    int id_1 = transItem.getId();
                    TextBgItem textBgItem = bgResultMap_1.get(id_1);
                    Intrinsics.checkNotNull(textBgItem);
                    CyreRelSelectWindowTargetEnum mCyreRelSelectWindowTargetEnum = this.targetType;
                    singleTextWindow = new CyreRelWindow(service, textHost, bgHost, selectedScreenshotRect, textBgItem, transItem, mCyreRelSelectWindowTargetEnum);
                } else {
                    FloatingWindowService service = this.service;
                    FloatingWindowManager textHost = this.textHost;
                    FloatingWindowManager bgHost = this.bgHost;
                    Rect selectedScreenshotRect = secondSelectedRect;
                    ConcurrentHashMap<Integer, TextBgItem> bgResultMap_1 = bgResultsByItemId;
                    int id_1 = transItem.getId();
                    TextBgItem textBgItem = bgResultMap_1.get(id_1);
                    Intrinsics.checkNotNull(textBgItem);
                    CyreRelSelectWindowTargetEnum mCyreRelSelectWindowTargetEnum = this.targetType;
                    singleTextWindow = new CyreRelWindow(service, textHost, bgHost, selectedScreenshotRect, textBgItem, transItem, mCyreRelSelectWindowTargetEnum);
                }
                singleTextWindow.attachView();

                List<SoftReference<CyreRelWindow>> mSingleItemWindowList = singleItemWindowList;
                ReferenceQueue<Object> queue = this.windowRefQueue;
                mSingleItemWindowList.add(new SoftReference<CyreRelWindow>(singleTextWindow, queue));
            }
        }
        // Completion check: it runs only when both flags are true and the two collections have
        // equal sizes. For example, 3 texts and 3 backgrounds whose ids all match clear
        // flashEnabledState and schedule a refresh. If one id differs, only the refresh is
        // scheduled. With 3 texts and 2 backgrounds, neither happens.
        if (recalc && updateTextContentView) {
            List<TransItem> textItemList_2 = textsNodeList;//mTextsNodeList
            int size = textItemList_2.size();
            ConcurrentHashMap<Integer, TextBgItem> bgResultMap = bgResultsByItemId;
            int size_1 = bgResultMap.size();
            if (size == size_1) {
                List<TransItem> textItemList_1 = textsNodeList;//mTextsNodeList
                boolean isAll = true;
                Iterator<TransItem> iterator = textItemList_1.iterator();
                while (iterator.hasNext()) {
                    TransItem mTransItem = iterator.next();
                    ConcurrentHashMap<Integer, TextBgItem> bgResultMap_1 = bgResultsByItemId;
                    int id = mTransItem.getId();
                    boolean containsKey = bgResultMap_1.containsKey(id);
                    if (!containsKey)
                        isAll = false;
                }
                if (isAll) {//所有文本条目都已有背景结果
                    FlowDefaults.flashEnabledState.setValue(false);
                }
                scheduleRefresh();
            }
        }
    }

    /**
     * Hides the item windows and keeps them, so showResults can show them again.
     */
    public void hideResults() {
        updateSingleWindows();
    }

    /**
     * Shows the hidden item windows again at their places.
     */
    public void showResults() {
        relayout();
    }

    /**
     * Redraws the result now: the item windows are worked out again from the current texts and
     * backgrounds and added where missing.
     */
    public void forceRefresh() {
        updateWindows(true, true);
    }

    /**
     * 更新位置
     */
    public void relayout() {
        // Re-attaches every reachable window, which shows it again at its stored place, then
        // restarts the refresh timer.
        List<SoftReference<CyreRelWindow>> singleItemList = singleItemWindowList;
        for (SoftReference<CyreRelWindow> rectEntry : singleItemList) {
            CyreRelWindow singleMWindow = rectEntry.get();
            if (singleMWindow != null)
                singleMWindow.attachView();
        }
        List<SoftReference<SingleTextBgWindow>> singleMIWList = singleNotShowTextItemBgWindowList;
        for (SoftReference<SingleTextBgWindow> rectEntry : singleMIWList) {
            SingleTextBgWindow singleMWindow = rectEntry.get();
            if (singleMWindow != null)
                singleMWindow.attachView();
        }
        scheduleRefresh();
    }

    /**
     * 应销毁
     */
    @Override
    public void destroy() {
        // reset runs first, outside the try, so the windows are destroyed even if cancelling the
        // listener throws; such exceptions are logged and not rethrown.
        reset();
        try {
            active = false;
            MaskScheduler scheduler = resultListener;
            if (scheduler != null)
                scheduler.cancel();
            resultListener = null;
        } catch (Exception e) {
            Logger.e("CyreRelResultMaskWindow", "destroy error", e);
        }
    }
}
