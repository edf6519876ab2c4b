package com.ixbebex.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.Looper
import app.activity.Logger
import app.capture.CaptureScreenBaseService
import app.capture.LoopTryCaptureRunnable
import app.capture.ProjectionCallback
import app.helper.CommonUtils
import app.task4.BitmapCallback

/**
 * description: for Android 14 and above
 */
public class CaptureScreenServiceForAndroid14Plus : CaptureScreenBaseService() {

    companion object {
        const val INITIAL_VALUE = 0

        private const val TAG = "CaptureSS4Adr14Plus"
    }

    @Volatile
    var tryCount: Int = INITIAL_VALUE

    override fun requestScreenshot(isCyreRel: Boolean, callback: BitmapCallback) {
        Logger.d(TAG, "capture begin, isCyreRel:$isCyreRel")
        // Each request restarts the retry budget of 10 attempts.
        tryCount = INITIAL_VALUE
        val beginTime = System.currentTimeMillis()
        try {
            // The display built in onStartCommand is reused here rather than recreated for every
            // capture.
            if (!ensureVirtualDisplay(false)) {
                // error code 1: no virtual display
                callback.invoke(null, 1)
                return
            }
        } catch (e: Exception) {
            CommonUtils.logWithPrefix("ensureVirtualDisplay error:", e.message, TAG, e)
            callback.invoke(null, 1)
            return
        }
        loopTryCapture(isCyreRel, callback, beginTime)
    }

    override fun onProjectionReady() {}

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
            val projectionCallback = ProjectionCallback(this, 1)
            Logger.d(TAG, "mMediaProjection registerCallback")
            mMediaProjection?.registerCallback(projectionCallback, mainHandler)
        } catch (e: Exception) {
            Logger.e(TAG, "getMediaProjection error", e)
        }
        if (mMediaProjection == null) {
            Logger.w(TAG, "MediaProjection is null")
            return false
        }
        Logger.d(TAG, "MediaProjection created")
        return true
    }

    fun loopTryCapture(isCyreRel: Boolean, callback: BitmapCallback, beginTime: Long) {
        // Guards a delayed retry that arrives after the budget is already spent.
        if (tryCount >= 10) {
            Logger.w(TAG, "loopTryCapture image is null or invalid")
            // error code 3: no valid image
            callback.invoke(null, 3)
            return
        }
        tryCount++
        val image = imageReader?.acquireLatestImage()
        var bitmap: Bitmap? = null
        // use closes the image once converted, so the reader can hand out the next frame.
        image?.use { image->
            val isValid = try {
                // reading the crop rect throws when the image is no longer usable
                image.cropRect
                true
            } catch (_: Exception) {
                false
            }
            bitmap = if (isValid) {
                imageToBitmap(image)
            } else {
                null
            }
        }
        // Retries stop at the first valid bitmap; with 10 attempts 300 ms apart, giving up takes
        // about 2.7 s after the first attempt.
        if (bitmap != null) {
            Logger.d(TAG, "loopTryCapture success, isCyreRel:$isCyreRel" + ", time:" + (System.currentTimeMillis() - beginTime) + ", width:" + bitmap?.width + ", height:" + bitmap?.height)
            try {
                // A throwing callback is only logged, so it never triggers a retry or a second
                // invocation.
                callback.invoke(bitmap!!, null)
            } catch (e: Exception) {
                CommonUtils.logWithPrefix("loopTryCapture callback error:", e.message, TAG, e)
            }
            return
        }
        if (tryCount >= 10) {
            Logger.w(TAG, "loopTryCapture image is null or invalid, MediaProjectionContentIsVisible:$mediaProjectionContentIsVisible")
            // After the last failed attempt the visibility flag picks the error code: 3 when
            // projected content is visible, 5 when it is not.
            if (mediaProjectionContentIsVisible) {
                callback.invoke(null, 3)
                return
            } else {
                // error code 5: projected content not visible
                callback.invoke(null, 5)
                return
            }
        }
        // Retries are posted to the main looper, so attempts run one after another rather than
        // blocking.
        Handler(Looper.getMainLooper()).postDelayed(LoopTryCaptureRunnable(this, isCyreRel, callback, beginTime), 300L)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d(TAG, "CaptureScreenServiceForAndroid14Plus onStartCommand")
        val startCommandResult = super.onStartCommand(intent, flags, startId)
        try {
            // The display is created at start so the first capture can reuse it; a failure is only
            // logged and requestScreenshot tries again.
            ensureVirtualDisplay(true)
        } catch (e: Exception) {
            CommonUtils.logWithPrefix("onStartCommand error:", e.message, TAG, e)
        }
        return startCommandResult
    }
}
