/*
 * Turns each finished translation-view build into progress on a shared TransJobRecord. Every call
 * takes the record's lock, adds one to its build-view count, and sets translate-finished by
 * comparing the count with the number of origin text rects. Mode 0 hands successful items to the
 * floating window controller, reports build progress, and calls finishTrans once the background
 * build is also done. Any other mode gathers items in the controller's screen-state list, and when
 * finished it saves the record and asks TranslateJobManager to end the job. Failed builds are
 * logged but still counted.
 */
package a11y.cyrerel;

import app.activity.Logger;
import app.task4.FloatingWindowController;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 译文视图构建回调，mode 0 为无障碍自动翻译模式、其他为全屏翻译模式。
 *
 * 两种模式各自累计 {@code buildViewFinishedCount} 并更新 {@code isTranslateFinished}，
 * 完成时分别调用 {@code finishTrans} / {@code TranslateJobManager.finishJobIfDone}。
 */
public final class BuildViewCallback implements Function2 {

    // 0 = A11yModeCyreRelManager，其他 = A11yModeFullScreenTransManager
    public final int mode;
    /**
     * One record is shared by every callback of the same job, and it is also the monitor that
     * serializes their count updates.
     */
    public final TransJobRecord record;
    public final TransItem item;

    public BuildViewCallback(TransJobRecord record, long startTime, TransItem item, int mode) {
        this.mode = mode;
        this.record = record;
        this.item = item;
    }

    /**
     * invoke 回调实现。
     *
     * @param result 译文结果（TransItem）
     * @param error  错误（Throwable），成功时为 null
     */
    @Override
    public Object invoke(Object result, Object error) {
        switch (mode) {
            case 0: return invokeCyreRelMode((TransItem) result, (Throwable) error);
            default: return invokeFullScreenMode((TransItem) result, (Throwable) error);
        }
    }

    /** 无障碍 CyreRel 模式。 */
    private Unit invokeCyreRelMode(TransItem rtTransItem, Throwable error) {
        TransJobRecord record = this.record;
        TransItem item = this.item;
        // Fails when rtTransItem is null, even on the error path, so callers must always pass an
        // item.
        Intrinsics.checkNotNullParameter(rtTransItem, "rtTransItem");

        // Without the lock, two callbacks could read the same count and both write count + 1, so
        // the job would never reach its total.
        synchronized (record) {
            // A cleared or paused job ends here without being counted or shown.
            if (CyreRelManager.currentJob == null || CyreRelManager.paused) {
                CyreRelManager.finishTrans();
                return Unit.INSTANCE;
            }

            record.getRecordId();
            item.getOrigin().getId();

            record.setBuildViewFinishedCount(record.getBuildViewFinishedCount() + 1);

            // Exact equality, so with 3 origin rects only the third counted call sets finished to
            // true, and the count stays 3 for later reads.
            boolean finished = record.getBuildViewFinishedCount() == record.getOriginTextRectList().size();
            record.setTranslateFinished(finished);

            // finishTrans runs only after both foreground views and the background build are done,
            // and it runs before this item is added to the window.
            if (record.isTranslateFinished() && record.isBgBuildFinished()) {
                CyreRelManager.finishTrans();
            }

            if (error == null) {
                // 构建成功：把译文加入悬浮窗
                FloatingWindowService instance = FloatingWindowService.instance;
                Intrinsics.checkNotNull(instance);

                FloatingWindowController controller = instance.controller;
                Intrinsics.checkNotNull(controller);

                // firstResult is passed as true only to the first successful item after it was
                // set, then it is cleared.
                controller.addTransItem(item, CyreRelManager.firstResult);

                if (CyreRelManager.firstResult) CyreRelManager.firstResult = false;

                // 通知构建进度
                FloatingWindowService instance2 = FloatingWindowService.instance;
                Intrinsics.checkNotNull(instance2);
                FloatingWindowController controller2 = instance2.controller;
                Intrinsics.checkNotNull(controller2);
                // Progress is sent even when nothing has finished, carrying both completion flags
                // as they now stand.
                controller2.sendBuildProgress(
                        CyreRelManager.originalTextRect, CyreRelManager.targetRect,
                        record.isBgBuildFinished(), record.isTranslateFinished());
            } else {
                // An error still counts toward completion, so one failed build does not stall the
                // job.
                Logger.error("A11yModeAutoTransManager", "buildView error:" + error, error);
            }

            if (finished) {
                record.getRecordId();
                item.getOrigin().getId();
            }
        }
        System.currentTimeMillis();
        record.getRecordId();
        item.getOrigin().getId();
        record.getBuildViewFinishedCount();
        record.getOriginTextRectList().size();
        rtTransItem.getOrigin().getText();
        rtTransItem.getTrans();
        return Unit.INSTANCE;
    }

    /** 全屏覆盖翻译模式。 */
    private Unit invokeFullScreenMode(TransItem rtTransItem, Throwable error) {
        TransJobRecord record = this.record;
        TransItem item = this.item;
        Intrinsics.checkNotNullParameter(rtTransItem, "rtTransItem");

        synchronized (record) {
            // Every mode except 0 counts without checking for a current job or pause state.
            record.setBuildViewFinishedCount(record.getBuildViewFinishedCount() + 1);

            // first is true only on the call that takes the count from 0 to 1.
            boolean first = record.getBuildViewFinishedCount() == 1;
            // Uses >= here, so with 3 rects the third and any later call all report finished.
            boolean finished = record.getBuildViewFinishedCount()
                    >= record.getOriginTextRectList().size();

            record.setTranslateFinished(finished);

            record.getRecordId();
            item.getOrigin().getId();
            record.getBuildViewFinishedCount();

            if (error == null) {
                FloatingWindowService instance3 = FloatingWindowService.instance;
                Intrinsics.checkNotNull(instance3);

                FloatingWindowController controller = instance3.controller;
                Intrinsics.checkNotNull(controller);
                CopyOnWriteArrayList<TransItem> items =
                        controller.hub.getScreenState().transItems;

                // Drops the previous screen's items only on the first counted call; if that call
                // failed, the old items stay.
                if (first) items.clear();
                items.add(rtTransItem);
            } else {
                Logger.error("A11yModeFullScreenTransManager", "buildView error:" + error, error);
            }

            // When finished, the result is saved and the job manager is asked to close the job,
            // still inside the record's lock.
            if (finished) {
                record.getRecordId();
                item.getOrigin().getId();
                com.bumptech.glide.OooO0OO_2.saveTransResult(record);
                TranslateJobManager.finishJobIfDone();
            }
        }
        System.currentTimeMillis();
        record.getRecordId();
        item.getOrigin().getId();
        record.getBuildViewFinishedCount();
        record.getOriginTextRectList().size();
        rtTransItem.getOrigin().getText();
        rtTransItem.getTrans();
        return Unit.INSTANCE;
    }

}
