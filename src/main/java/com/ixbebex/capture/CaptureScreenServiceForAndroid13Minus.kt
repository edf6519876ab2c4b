package com.ixbebex.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import app.activity.Logger
import app.capture.CaptureScreenBaseService
import app.capture.PollTask
import app.capture.ProjectionCallback
import app.capture.ScreenshotListener
import app.helper.CommonUtils
import kotlin.jvm.internal.Ref.BooleanRef as ImageRequest
import app.task4.BitmapCallback
import java.util.Timer

/**
 * description: for Android 13 and below
 */
public class CaptureScreenServiceForAndroid13Minus : CaptureScreenBaseService () {

    companion object {
        const val INITIAL_VALUE = 0

        private const val TAG = "CaptureSS4Adr13Minus"
    }

    override fun requestScreenshot(isCyreRel:Boolean, callback: BitmapCallback) {
        Logger.d(TAG, "capture begin, isCyreRel:$isCyreRel")
        // A caller-driven capture always gets a fresh virtual display; an automatic one reuses the
        // current display unless the metrics changed below.
        var needNewDisplay = !isCyreRel
        val beginTime = System.currentTimeMillis()
        // Changed screen metrics invalidate the existing display size, so a new display is forced
        // even for automatic captures.
        if (updateScreenMetrics()) {
            needNewDisplay = true
        }
        ensureImageReader(true)
        val imageRequest = ImageRequest()
        val screenshotListener = ScreenshotListener(
            imageRequest,
            isCyreRel,
            isCyreRel,
            this,
            beginTime,
            callback
        )
        // The listener is attached before the display is created or pointed at the reader, so the
        // first frame it produces is not missed.
        imageReader?.setOnImageAvailableListener(screenshotListener, mainHandler)
        try {
            if (!ensureVirtualDisplay(needNewDisplay)) {
                // error code 1: no virtual display
                callback.invoke(null, 1)
                return
            }
            // A reused display still writes to the old surface; it is pointed at the freshly
            // ensured reader so frames reach this listener.
            if (!needNewDisplay) {
                virtualDisplay?.surface = imageReader?.surface
            }
        } catch (e: Exception) {
            CommonUtils.logWithPrefix("ensureVirtualDisplay error:", e.message, TAG, e)
            callback.invoke(null, 1)
            return
        }
        // The retry counter is reset per request so an earlier capture's retries do not shorten
        // this one.
        retryCount = INITIAL_VALUE
        scheduleTimeout(screenshotListener, callback)
    }

    override fun onProjectionReady() {
        try {
            Logger.d(TAG, "closeContinuousCapture")
            releaseVirtualDisplay()
            releaseImageReader()
            // Release runs before posting so the posted work sees neither the display nor the
            // reader.
            postOnMainThread()
        } catch (e: Throwable) {
            Logger.e(TAG, "closeContinuousCapture error:" + e.message, e)
        }
    }

    override fun isProjectionAvailable(): Boolean{
        val data = serviceIntent?.getParcelableExtra<Intent>("data")
        if (data == null) {
            Logger.w(TAG, "ResultData is null")
            return false
        }
        if (mProjectionManager == null) {
            mProjectionManager = applicationContext.getSystemService(
                Context.MEDIA_PROJECTION_SERVICE
            ) as MediaProjectionManager
        }
        val projectionManager = mProjectionManager
        if (projectionManager == null) {
            Logger.w(TAG, "ProjectionManager is null")
            return false
        }
        try {
            mMediaProjection = projectionManager.getMediaProjection(Activity.RESULT_OK,
                data.clone() as Intent
            )
            mMediaProjection?.registerCallback(ProjectionCallback(this, 0), mainHandler)
        } catch (e: Exception) {
            Logger.e(TAG, "getMediaProjection error", e)
        }
        // A failure inside the try only logs, so this check is what reports it.
        if (mMediaProjection == null) {
            Logger.w(TAG, "MediaProjection is null")
            return false
        }
        Logger.d(TAG, "MediaProjection created")
        return true
    }

    override fun ensureVirtualDisplay(needNewDisplay:Boolean): Boolean=try {
        super.ensureVirtualDisplay(needNewDisplay)
    } catch (e: Exception) {
        CommonUtils.logWithPrefix("createVirtualDisplay error:", e.message, TAG, e)
        // On failure the projection is stopped and both display and reader are dropped, then
        // creation is retried once with a new display; a second failure propagates to the caller.
        mMediaProjection?.stop()
        releaseImageReader()
        releaseVirtualDisplay()
        super.ensureVirtualDisplay(true)
    }

    fun scheduleTimeout(listener: ScreenshotListener, callback: BitmapCallback) {
        val pollTask: PollTask = PollTask(
            this,
            callback,
            listener,
            0
        )
        // Only one timeout is pending at a time: a previous timer is cancelled so it cannot fire
        // against a newer request.
        if (timer != null) {
            timer?.cancel()
        }
        timer = Timer()
        // The poll task runs once, 5000 ms after the request.
        timer?.schedule(pollTask, 5000L)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d(TAG, "CaptureScreenServiceForAndroid13Minus onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }

}
