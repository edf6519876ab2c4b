/*
 * Receives the screenshot taken for a translation job and passes it on to the next step. Mode 0
 * crops the screenshot to the manager's text rect and mask rect and starts node translation with
 * both bitmaps. It falls back to text-only translation when there is no bitmap, and ends the job
 * when stopped, paused, without a job or when cropping throws. Any other mode first signals the
 * floating window controller, then saves the captured area on the main thread. If the screenshot
 * is unusable, it shows a failure toast at most once an hour and translates the text rects alone.
 * Both modes read the text list from the shared ObjectRef only when invoked.
 */
package a11y.cyrerel;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import app.activity.Logger;
import app.callback.CancelListener;
import app.task4.FloatingWindowController;
import app.translate.AppState;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;

import java.util.List;
import java.util.Objects;

import app.capture.ocr.AreaSaveTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 截屏回调，处理成功/失败，mode 0 为无障碍模式、其他为全屏模式。
 */
public final class ScreenshotCallback implements Function2 {

    // 0 = CyreRelMode，其他 = FullScreenMode
    public final int mode;
    public final FloatingWindowService service;
    /**
     * The element is read at invoke time, so it reflects whatever list was stored after this
     * callback was built.
     */
    public final Ref.ObjectRef callback;

    public ScreenshotCallback(FloatingWindowService service, Ref.ObjectRef callback, int mode) {
        this.mode = mode;
        this.service = service;
        this.callback = callback;
    }

    /**
     * invoke 回调实现。
     *
     * @param screenshot 截屏 Bitmap
     * @param result     整数结果（未使用）
     */
    @Override
    public Object invoke(Object screenshot, Object result) {
        Bitmap bitmap = (Bitmap) screenshot;
        Integer code = (Integer) result;
        switch (mode) {
            case 0: return invokeCyreRelMode(bitmap, code);
            default: return invokeFullScreenMode(bitmap, code);
        }
    }

    /**
     * CyreRelMode 模式：按屏幕与遮罩矩形裁剪截图后发起翻译。
     *
     * @param screenshot 截屏 Bitmap
     * @param result     整数结果（未使用）
     */
    private Unit invokeCyreRelMode(Bitmap screenshot, Integer result) {
        // Checked before anything else, so a stopped or paused manager never crops or translates.
        if (CyreRelManager.stopped || CyreRelManager.paused) {
            CyreRelManager.finishTrans();
            return Unit.INSTANCE;
        }
        // Without a current job the screenshot is ignored and the job is ended.
        if (CyreRelManager.currentJob == null) {
            CyreRelManager.finishTrans();
        } else {
            if (screenshot != null) screenshot.getWidth();
            if (screenshot != null) screenshot.getHeight();
            Rect screenRect = CyreRelManager.originalTextRect;
            Rect rMaskRect = CyreRelManager.targetRect;
            Objects.toString(screenRect);
            Objects.toString(rMaskRect);

            FloatingWindowService service = this.service;
            Ref.ObjectRef imageData = callback;
            if (screenshot != null) {
                Bitmap cropped;
                Bitmap maskBitmap;
                try {
                    // Both crops share one try block, so a failure on either one ends the job with
                    // no translation at all.
                    cropped = Logger.cropBitmap(screenshot, screenRect);
                    // 遮罩矩形为空时不裁剪遮罩图
                    maskBitmap = rMaskRect.isEmpty() ? null : Logger.cropBitmap(screenshot, rMaskRect);
                } catch (Throwable e) {
                    Logger.warn("A11yModeAutoTransManager",
                            "cropBitmapWithRect failure, image is isRecycled.");
                    CyreRelManager.finishTrans();
                    return Unit.INSTANCE;
                }
                TransJobRecord job = CyreRelManager.currentJob;
                Intrinsics.checkNotNull(job);
                // maskBitmap is null when the mask rect is empty, and it is passed on as null.
                CyreRelManager.translateNodesWithBitmaps(service, job.getRecordId(),
                        (List) imageData.element, cropped, maskBitmap);
            } else {
                TransJobRecord job = CyreRelManager.currentJob;
                Intrinsics.checkNotNull(job);
                // 无截图时只按文本区域翻译
                CyreRelManager.translateNodes(service, job.getRecordId(), (List) imageData.element);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * FullScreenMode 模式：处理截屏结果，失败时最多每小时提示一次。
     *
     * @param screenshot 截屏 Bitmap
     * @param result     整数结果（未使用）
     */
    private Unit invokeFullScreenMode(Bitmap screenshot, Integer result) {
        FloatingWindowService instance = FloatingWindowService.instance;
        Intrinsics.checkNotNull(instance);
        // The handler messages and the main-looper post happen before the screenshot is checked,
        // so they run on success and on failure alike.
        instance.controller.handler.sendEmptyMessage(25);
        FloatingWindowService instance2 = FloatingWindowService.instance;
        Intrinsics.checkNotNull(instance2);
        instance2.controller.handler.sendEmptyMessage(7);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new CancelListener(23));

        FloatingWindowService service = this.service;
        Ref.ObjectRef imageData = callback;

        // A zero-width or zero-height bitmap is treated the same as a missing one.
        if (screenshot != null && screenshot.getWidth() > 0 && screenshot.getHeight() > 0) {
            new Handler(Looper.getMainLooper()).post(
                    new AreaSaveTask(service, imageData, screenshot, 26));
        } else {
            Logger.warn("A11yModeFullScreenTransManager", "screenshot is null");
            long currentTime = System.currentTimeMillis();
            app.translate.AppState tipKey = AppState.LastA11yFullscreenTransScreenshotFailureToastTime;
            // The stored time defaults to 0, so the first failure always shows the toast. Example:
            // a last toast at T and a failure at T+1800000 ms gives 1800000, below 3600000, so no
            // toast.
            long next = currentTime - ((Number) tipKey.get(0L)).longValue();
            if (next >= 3600000L) {
                FloatingWindowController controller = service.controller;
                Intrinsics.checkNotNull(controller);
                String string = service.getString(R.string.title_a11y_fullscreen_trans_screenshot_failure);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                controller.sendToast(string);
                // Records the time only after the toast is sent, starting a new hour-long quiet
                // period.
                tipKey.set(System.currentTimeMillis());
            }
            // Text-only translation runs whether or not the toast was shown.
            TranslateJobManager.translateTextRects(service, (List) imageData.element);
        }
        return Unit.INSTANCE;
    }
}
