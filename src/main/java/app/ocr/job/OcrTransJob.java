/*
 * A single shared job that captures the screen once and saves the image instead of translating it.
 * runTask from BaseTransJob starts it with job type 2, so the first capture waits 500 ms.
 * onCaptured caches the bitmap, confirms it with a toast and finishes the job. As the one
 * non-background job, it skips the darkModeState busy flag.
 */
package app.ocr.job;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.capture.permission.BaseApplication;
import com.ixbebex.a11y.FloatingWindowService;
import app.task4.FlowDefaults;
import app.task4.FloatingWindowController;
import kotlin.jvm.internal.Intrinsics;
import app.bubble.BubbleUtils;
import com.ixbebex.i18n.R;
import app.activity.DensityUtils;

public final class OcrTransJob extends BaseTransJob {
    public static final OcrTransJob INSTANCE = new OcrTransJob();

    /**
     * Sends message 5, and argument 3 when offline mode is off, to the floating window controller
     * before the shared teardown. Passing false always suppresses the error toast. Throws if the
     * floating window service instance is gone.
     */
    @Override
    public final void finishTranslateJob(Exception exc, boolean z) {
        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        Intrinsics.checkNotNull(floatingWindowService);
        FloatingWindowController controller = floatingWindowService.controller;
        Intrinsics.checkNotNull(controller);
        controller.handler.sendEmptyMessage(5);
        if (!((Boolean) FlowDefaults.offlineModeState.getValue()).booleanValue()) {
            FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
            Intrinsics.checkNotNull(floatingWindowService2);
            FloatingWindowController controller2 = floatingWindowService2.controller;
            Intrinsics.checkNotNull(controller2);
            FloatingWindowController.sendDefaultArg1(controller2, 3);
        }
        super.finishTranslateJob(exc, false);
    }

    @Override
    public final String createRecordId() {
        // Example: beginTime 1234 gives record id "s1234".
        return "s" + this.beginTime;
    }

    @Override
    public final int getJobType() {
        return 2;
    }

    @Override
    public final void onCaptured(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "image");
        String createRecordId = createRecordId();
        try {
            int initToken = DensityUtils.initToken;
            Context context = BaseApplication.currentApp;
            Intrinsics.checkNotNull(context);
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            DensityUtils.cacheBitmap(applicationContext, bitmap);
            // The saved screenshot is confirmed with a toast over the floating window.
            new Handler(Looper.getMainLooper()).post(() -> BubbleUtils.showShortToast(applicationContext.getString(R.string.tips_image_saved), true));
        } finally {
            // The bitmap is recycled even if caching throws, and the check keeps an already
            // recycled bitmap from being recycled again.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // Reached only when caching succeeds; if cacheBitmap throws, the exception propagates and
        // the job stays open until the timeout finishes it.
        finishTranslateJob(null, false);
    }
}
