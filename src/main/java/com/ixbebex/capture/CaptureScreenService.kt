package com.ixbebex.capture

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.WindowManager
import com.ixbebex.cn.CnMainActivity
import com.umeng.umzid.R
import java.lang.ref.SoftReference
import java.util.Timer
import java.util.concurrent.locks.ReentrantLock
import logutil.LogHelper
import appcontext.AppContext
import logger.Logger
import timeout.TimeoutTask
import screen.ScreenSizeHolder
import imaging.ImageBuffer
import notifications.NotificationHelper
import functions.ResultCallback
import capturing.ImageAvailableListener
import capturing.MainThreadTask
import capturing.MediaProjectionCallback
import capturing.ServiceBinder
import capturing.VirtualDisplayCallback

class CaptureScreenService : Service() {
    companion object {
        val isApi34OrLater: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

        val virtualDisplayCallback = VirtualDisplayCallback()
        val mediaProjectionCallback = MediaProjectionCallback()

        fun buildBitmap(image: Image): Bitmap {
            val screenWidth = image.width
            val screenHeight = image.height
            Logger.d("CaptureScreenService", "buildBitmap, screenWidth:$screenWidth, screenHeight:$screenHeight, image:(${image.width}, ${image.height}, ${image.planes[0].pixelStride}, ${image.planes[0].rowStride})")
            val planes = image.planes
            val buffer = planes[0].buffer
            val pixelStride = planes[0].pixelStride
            val rowStride = planes[0].rowStride
            // Width and height are the image's own, so a screen size change since the ImageReader
            // was built does not put the padding or bitmap size off.
            val rowPadding = rowStride - pixelStride * screenWidth

            // Row padding is folded into the bitmap width so copyPixelsFromBuffer reads each
            // padded row whole. Example: width 1080, pixelStride 4, rowStride 4352 gives padding
            // 32 bytes, so the bitmap is 1088 pixels wide and the extra 8 columns on the right
            // hold padding.
            val bmp = Bitmap.createBitmap(screenWidth + rowPadding / pixelStride, screenHeight, Bitmap.Config.ARGB_8888)
            try {
                // The buffer is rewound first because copyPixelsFromBuffer reads from the current
                // position onward.
                buffer.rewind()
                bmp.copyPixelsFromBuffer(buffer)
            } catch (e: Exception) {
                // On a copy failure the bitmap is still returned, unfilled, instead of throwing.
                LogHelper.logError("buildBitmap error:", e, "CaptureScreenService", e)
            }
            return bmp
        }

        /**
         * Returns (width, height, densityDpi). On API 30 and later the maximum window bounds
         * replace ScreenSizeHolder's size; if that lookup throws, the held size is kept.
         */
        fun getScreenInfo(): Triple<Int, Int, Int> {
            var screenWidth: Int
            var screenHeight: Int
            val realScreenPixSize = ScreenSizeHolder.size
            screenWidth = realScreenPixSize.x
            screenHeight = realScreenPixSize.y
            val densityDpi = AppContext.instance!!.baseContext.resources.configuration.densityDpi
            val sdkVersion = Build.VERSION.SDK_INT
            // 读取 API 级别 >= 30 的最大窗口宽高
            if (sdkVersion >= Build.VERSION_CODES.R) {
                try {
                    val windowManager = AppContext.instance!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val windowMetrics = windowManager.maximumWindowMetrics
                    screenWidth = windowMetrics.bounds.width()
                    screenHeight = windowMetrics.bounds.height()
                    Logger.d("CaptureScreenService", "getScreenSizeAndDpi, android:$sdkVersion, screenWidth:$screenWidth, screenHeight:$screenHeight, realScreenPixSize:(${realScreenPixSize.x}, ${realScreenPixSize.y}), windowMetrics:(${windowMetrics.bounds.width()}, ${windowMetrics.bounds.height()}), densityDpi:$densityDpi")
                } catch (e: Exception) {
                    Logger.w("get maximumWindowMetrics,error:$e", e)
                }
            } else {
                Logger.d("CaptureScreenService", "getScreenSizeAndDpi, android:$sdkVersion, screenWidth:$screenWidth, screenHeight:$screenHeight, realScreenPixSize:(${realScreenPixSize.x}, ${realScreenPixSize.y}), densityDpi:$densityDpi")
            }
            return Triple(screenWidth, screenHeight, densityDpi)
        }
    }

    /**
     * The binder holds the service through a SoftReference, so it does not keep the service
     * strongly reachable.
     */
    val binder: ServiceBinder = ServiceBinder(SoftReference(this))

    var resultData: Intent? = null

    var handler: Handler? = null

    var mediaProjectionManager: MediaProjectionManager? = null

    var imageReader: ImageReader? = null
    var mediaProjection: MediaProjection? = null
    var virtualDisplay: VirtualDisplay? = null

    private val mTimerLock: ReentrantLock = ReentrantLock()
    @Volatile
    var timer: Timer? = null
    var captureCount = 0

    override fun onBind(intent: Intent?): IBinder {
        Logger.d("CaptureScreenService", "onBind")
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        Logger.d("CaptureScreenService", "service oncreate")
        // Handler on the creating thread's looper, falling back to the main looper; image and
        // projection callbacks are delivered on it.
        var nHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        handler = nHandler
    }

    override fun stopService(intent: Intent?): Boolean {
        Logger.d("CaptureScreenService", "stopService")
        return super.stopService(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("CaptureScreenService", "onDestroy")
        try {
            // The listener is detached before the reader is closed so no frame callback reaches a
            // closed reader.
            imageReader?.setOnImageAvailableListener(null, null)
            releaseVirtualDisplayAndImageReader()
            mediaProjection?.unregisterCallback(mediaProjectionCallback)
            mediaProjection?.stop()
            mediaProjection = null
            postToMainThread()
            @Suppress("DEPRECATION")
            stopForeground(true)
        } catch (e:Exception) {

        }
    }

    fun releaseVirtualDisplayAndImageReader() {
        Logger.d("CaptureScreenService", "releaseVirtualDisplayAndImageReader")
        releaseImageReader()
        releaseVirtualDisplay()
    }

    private fun releaseImageReader() {
        Logger.d("CaptureScreenService", "releaseImageReader")
        try {
            imageReader?.close()
            imageReader = null
        } catch (e: Exception) {
            Logger.e("CaptureScreenService", "releaseImageReader error", e)
        }
    }

    /**
     * A null intent only gets the default result; no projection data is stored and no foreground
     * notification is posted.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d("CaptureScreenService", "onStartCommand")
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId)
        }
        // The whole start intent is kept; its "data" extra is what refreshVirtualDisplay turns
        // into a MediaProjection.
        resultData = intent
        AppContext.instance!!.onServiceStart()

        val notificationIntent = Intent(this, CnMainActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // FLAG_IMMUTABLE is included because newer Android versions reject PendingIntents that
        // state no mutability.
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // From API 26 a notification must belong to a channel, so the channel is created before
        // startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val appName = getString(R.string.app_name)
            val notificationChannel = NotificationHelper.createChannel(appName)
            notificationChannel.description = getString(com.ixbebex.i18n.R.string.app_intro)
            NotificationHelper.configureChannel(notificationChannel)
            NotificationHelper.configureChannelOptions(notificationChannel)
            NotificationHelper.configureChannelFlags(notificationChannel)
            notificationManager.createNotificationChannel(notificationChannel)

            try {
                //开启前台服务
                val notification = NotificationHelper.applyDefaults(
                    Notification.Builder(this)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(getString(com.ixbebex.i18n.R.string.app_title))
                        .setSmallIcon(com.ixbebex.i18n.R.drawable.ic_notification_icon)
                ).setContentIntent(pendingIntent).build()
                startForeground(1, notification)
                Logger.d("CaptureScreenService", "new startForeground")
            } catch (e: Exception) {
                LogHelper.logError("startForeground error:", e, "CaptureScreenService", e)
            }
        } else {
            try {
                val notification = Notification.Builder(this)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(com.ixbebex.i18n.R.string.app_title))
                    .setSmallIcon(com.ixbebex.i18n.R.drawable.ic_notification_icon)
                    .setContentIntent(pendingIntent)
                    .build()
                startForeground(1, notification)
                Logger.d("CaptureScreenService", "old startForeground")
            } catch (e: Exception) {
                LogHelper.logError("startForeground error:", e, "CaptureScreenService", e)
            }
        }

        // On API 33 and later the projection and virtual display are set up as soon as the service
        // is in the foreground, not on the first capture.
        if (isApi34OrLater || Build.VERSION.SDK_INT == 33) {
            refreshVirtualDisplay(false, false)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.d("CaptureScreenService", "onUnbind")
        stopSelf()
        return super.onUnbind(intent)
    }

    fun postToMainThread() {
        Handler(Looper.getMainLooper()).post(MainThreadTask(this))
    }

    fun realCapture(isContinuousCapture: Boolean, callback: ResultCallback) {
        Logger.d("CaptureScreenService", "realCapture, isContinuousCapture:$isContinuousCapture")
        // A single capture tears down and rebuilds the display and reader; continuous capture
        // keeps the existing ones.
        val forceCloseVirtualDisplay = !isContinuousCapture
        try {
            if (!refreshVirtualDisplay(forceCloseVirtualDisplay, true)) {
                // Result code 1 with a null image means the projection or display could not be
                // prepared.
                callback.invoke(null, 1)
                return
            }
        } catch (e: SecurityException) {
            Logger.e(
                "CaptureScreenService",
                "realCapture, isContinuousCapture:$isContinuousCapture, error:$e",
                e
            )
            callback.invoke(null, 1)
            return
        }
        if (isContinuousCapture) {
            val screenInfo = getScreenInfo()
            val screenWidth = screenInfo.first
            val screenHeight = screenInfo.second
            Logger.d("CaptureScreenService", "realCapture, imageReader reBuild")
            // Continuous capture always gets a fresh reader sized to the current screen, so
            // rotation or resize is picked up.
            reBuildImageReader(screenWidth, screenHeight)
        }
        val imageBuffer = ImageBuffer()
        val imageAvailableListener = ImageAvailableListener(imageBuffer, isContinuousCapture, this, callback)
        imageReader?.setOnImageAvailableListener(imageAvailableListener, handler)
        captureCount = 0
        scheduleTimeout(imageAvailableListener, callback)
    }

    fun scheduleTimeout(
        imageAvailableListener: ImageAvailableListener,
        callback: ResultCallback
    ) {
        val timeoutTask = TimeoutTask(this, callback, imageAvailableListener)
        // Any pending timeout is cancelled first, so only the latest capture has a live timer.
        timer?.cancel()
        timer = Timer()
        // The timeout task fires 5000 ms after scheduling unless it is cancelled before then.
        timer?.schedule(timeoutTask, 5000L)
    }

    fun reBuildImageReader(screenWidth: Int, screenHeight: Int) {
        Logger.d(
            "CaptureScreenService",
            "reBuildImageReader, screenWidth:$screenWidth, screenHeight:$screenHeight, mVirtualDisplay:${virtualDisplay != null}"
        )
        val nImageReader =
            ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 2)
        // The display is pointed at the new surface before the old reader is closed, so it never
        // renders into a closed surface.
        virtualDisplay?.setSurface(nImageReader.surface)
        imageReader?.close()
        imageReader = nImageReader
    }

    fun refreshVirtualDisplay(
        forceCloseVirtualDisplay: Boolean,
        renewProjectionIfThrowable: Boolean
    ): Boolean {
        Logger.d(
            "CaptureScreenService",
            "refreshVirtualDisplay, forceCloseVirtualDisplay:$forceCloseVirtualDisplay, mediaProjection exists:${mediaProjection != null}, imageReader exists:${imageReader != null}"
        )
        if (forceCloseVirtualDisplay) {
            releaseVirtualDisplayAndImageReader()
        }
        if (mediaProjection == null) {
            // The projection token is the "data" extra of the stored start intent; without it no
            // projection can be made.
            val resultDataM = resultData?.getParcelableExtra<Intent?>("data")
            if (resultDataM == null) {
                Logger.w("CaptureScreenService", "ResultData is null")
                return false
            }
            if (mediaProjectionManager == null) {
                mediaProjectionManager =
                    applicationContext.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            }
            val nMediaProjectionManager = mediaProjectionManager
            if (nMediaProjectionManager == null) {
                Logger.w("CaptureScreenService", "ProjectionManager is null")
                return false
            }
            try {
                // A clone is passed so the stored intent stays unchanged for later projection
                // requests.
                val resultIntent = resultDataM.clone() as Intent
                @Suppress("DEPRECATION")
                mediaProjection = nMediaProjectionManager.getMediaProjection(-1, resultIntent)
                // Callbacks run on the service handler.
                mediaProjection?.registerCallback(mediaProjectionCallback, handler)
            } catch (e: Exception) {
                Logger.e("CaptureScreenService", "getMediaProjection error", e)
            }
            if (mediaProjection == null) {
                Logger.w("CaptureScreenService", "MediaProjection is null")
                return false
            } else {
                Logger.d("CaptureScreenService", "MediaProjection created")
            }
            if (mediaProjection == null) {
                return false
            }
        }
        val screenInfo = getScreenInfo()
        val screenWidth = screenInfo.first
        val screenHeight = screenInfo.second
        val densityDpi = screenInfo.third
        if (imageReader == null) {
            Logger.d(
                "CaptureScreenService", "create imageReader, " +
                        "width:$screenWidth, height:$screenHeight, virtualDisplay exists:${virtualDisplay != null}"
            )
            reBuildImageReader(screenWidth, screenHeight)
        }
        if (virtualDisplay == null) {
            Logger.d("CaptureScreenService", "initVirtualDisplay, width:$screenWidth, height:$screenHeight")
            try {
                // The display mirrors the screen at the measured size and density into the
                // reader's surface; a null reader surface is passed through as is.
                virtualDisplay = mediaProjection!!.createVirtualDisplay("screen-mirror",
                    screenWidth, screenHeight, densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader?.surface, virtualDisplayCallback, handler)
            } catch (e: SecurityException) {
                Logger.e("CaptureScreenService", "createVirtualDisplay error:${e.message}", e)
                // Before API 34 the projection is dropped after a SecurityException so the next
                // call makes a new one; on 34 and later the projection is kept.
                if (!isApi34OrLater) {
                    mediaProjection = null
                    releaseVirtualDisplay()
                }
                if (renewProjectionIfThrowable) {
                    // The retry passes false, so it runs once and a second SecurityException is
                    // only logged. This method still returns true even when the display could not
                    // be created.
                    refreshVirtualDisplay(false, false)
                }
            }
        }
        return true
    }

    fun releaseVirtualDisplay() {
        Logger.d("CaptureScreenService", "releaseVirtualDisplay")
        // Safe to call repeatedly; the field is cleared so the next refresh creates a new display.
        virtualDisplay?.release()
        virtualDisplay = null
    }
}
