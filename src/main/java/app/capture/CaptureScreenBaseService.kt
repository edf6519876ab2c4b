/*
 * An abstract Android service that mirrors the screen into an ImageReader through a
 * MediaProjection virtual display and turns the captured frames into Bitmaps. onCreate builds the
 * callback handler and reads the screen metrics. onStartCommand promotes the service to the
 * foreground with a notification. Once a projection exists, ensureVirtualDisplay first ensures the
 * ImageReader and then points a virtual display at its surface, with both sized from the stored
 * metrics. imageToBitmap relies on those same metrics, so the metrics, reader and display must
 * agree. Unbinding stops the service, and onDestroy releases the reader, display, projection and
 * timer in that order.
 */
package app.capture

import android.app.Notification
import android.app.NotificationChannel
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
import app.activity.Logger
import app.capture.permission.BaseApplication
import app.helper.CommonUtils
import app.task4.BitmapCallback
import app.task4.FlowDefaults
import app.translate.CommonManager
import com.ixbebex.cn.CnMainActivity
import com.ixbebex.i18n.R
import java.lang.ref.SoftReference
import java.util.Timer

/**
 * 负责：
 * 通过 MediaProjection 创建虚拟屏。
 * 从 ImageReader 抓取帧并转换为 Bitmap。
 * 通过 Binder 对外提供服务的引用。
 */
abstract class CaptureScreenBaseService : Service() {

    /**
     * Every onBind call returns this single instance, which holds the service only through a
     * SoftReference.
     */
    val binder = ReferenceBinder(SoftReference(this))
    @JvmField
    var mediaProjectionContentIsVisible = true
    @JvmField
    var mMediaProjection: MediaProjection? = null
    var mProjectionManager: MediaProjectionManager? = null
    @JvmField var virtualDisplay: VirtualDisplay? = null
    var serviceIntent: Intent? = null
    @Volatile
    @JvmField var timer: Timer? = null
    /**
     * Created in onCreate and passed to createVirtualDisplay, so display callbacks arrive on this
     * handler's looper.
     */
    @JvmField var mainHandler: Handler? = null
    @JvmField var retryCount = 0
    @JvmField var imageReader: ImageReader? = null
    var allowRebind = true
    /**
     * Set together by updateScreenMetrics and used as the reader size, the virtual display size
     * and the base width of every Bitmap.
     */
    var screenWidth = 0
    var screenHeight = 0
    var screenDensity = 0


    abstract fun requestScreenshot(forceRefresh: Boolean, bitmapCallback: BitmapCallback)

    fun imageToBitmap(image: Image): Bitmap {
        Logger.info(
            "CaptureSBService",
            "buildBitmap, screenWidth:${screenWidth}, screenHeight:${screenHeight}, image:(${image.width}, ${image.height}),"
                    + " pixelStride:${image.planes[0].pixelStride}, rowStride:${image.planes[0].rowStride}"
        )
        val planes = image.planes
        val buffer = planes[0].buffer
        val pixelStride = planes[0].pixelStride
        val rowStride = planes[0].rowStride
        // Rows may be longer than width times pixelStride, so the extra bytes are counted as whole
        // pixels. For example, rowStride 4352, pixelStride 4 and width 1080 give (4352 - 4320) / 4
        // = 8, and the bitmap becomes 1088 wide so each buffer row fills one bitmap row. Those
        // padding columns stay on the right edge of the result.
        val paddingWidth = (rowStride - pixelStride * screenWidth) / pixelStride
        val bitmap = Bitmap.createBitmap(
            screenWidth + paddingWidth,
            screenHeight,
            Bitmap.Config.ARGB_8888
        )
        try {
            // copyPixelsFromBuffer reads from the buffer's current position, so it is reset to
            // zero first. If the copy throws, the error is only logged and the bitmap is still
            // returned without the frame's pixels.
            buffer.rewind()
            bitmap.copyPixelsFromBuffer(buffer)
        } catch (e: Exception) {
            CommonUtils.logConcatenated("buildBitmap error:", e, "CaptureSBService", e)
        }
        return bitmap
    }

    abstract fun onProjectionReady()
    abstract fun isProjectionAvailable(): Boolean

    /** Cancels the pending capture timeout on the main thread. */
    fun postOnMainThread() {
        // Posting means the cancel runs later on the main thread, not before this call returns.
        Handler(Looper.getMainLooper()).post { timer?.cancel(); timer = null }
    }

    /**
     * Starts from CommonManager.windowSize, and on API 30 and above replaces it with the maximum
     * window bounds. If reading those bounds throws, the windowSize values are kept. Returns true
     * only when the width or height differs from the stored values, so a density change alone
     * reports false. The first call from onCreate, with stored 0 by 0, returns true.
     */
    fun updateScreenMetrics(): Boolean {
        val size = CommonManager.windowSize
        var screenWidth = size.x
        var screenHeight = size.y
        val resources = BaseApplication.currentApp!!.baseContext.resources
        val densityDpi = resources.configuration.densityDpi
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                val wm =
                    BaseApplication.currentApp!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val windowMetrics = wm.maximumWindowMetrics
                screenWidth = windowMetrics.bounds.width()
                screenHeight = windowMetrics.bounds.height()
                Logger.info(
                    "CaptureSBService",
                    "getScreenSizeAndDpi, android:${Build.VERSION.SDK_INT}, screenWidth:${screenWidth}, screenHeight:${screenHeight}, "
                            + "realScreenPixSize:(${size.x}, ${size.y}), windowMetrics:(${windowMetrics.bounds.width()}, ${windowMetrics.bounds.height()}), densityDpi:${densityDpi}"
                )
            } catch (t: Exception) {
                Logger.error(
                    "get maximumWindowMetrics,error:$t",
                    t
                )
            }
        } else {
            Logger.info(
                "CaptureSBService",
                "getScreenSizeAndDpi, android:${Build.VERSION.SDK_INT}, screenWidth:${screenWidth}, screenHeight:${screenHeight}, "
                        + "realScreenPixSize:(${size.x}, ${size.y}), densityDpi:${densityDpi}"
            )
        }
        // The locals shadow the fields, so this comparison must run before the fields are
        // overwritten.
        val changed = screenWidth != this.screenWidth || screenHeight != this.screenHeight
        this.screenWidth = screenWidth
        this.screenHeight = screenHeight
        this.screenDensity = densityDpi
        Logger.info(
            "CaptureSBService",
            "ensureScreenMetrics, changed:${changed}, screenWidth:$screenWidth, screenHeight:$screenHeight, screenDensity:$screenDensity"
        )
        return changed
    }

    /**
     * Returns false only when there is no projection and isProjectionAvailable says none can be
     * had. An existing reader is reused. The display is rebuilt only when it is missing or
     * forceRecreate is set, and the old one is always released first.
     */
    open fun ensureVirtualDisplay(forceRecreate: Boolean): Boolean {
        val service = this
        if (service.mMediaProjection == null && !service.isProjectionAvailable()) {
            return false
        }
        service.ensureImageReader(false)
        if (service.virtualDisplay != null && !forceRecreate) {
            return true
        }
        service.releaseVirtualDisplay()
        val displayCallback = CaptureDisplayCallback(service)
        // AUTO_MIRROR copies the default display's contents onto the reader's surface. When
        // mMediaProjection is null, virtualDisplay ends up null, yet the method still returns
        // true.
        service.virtualDisplay = service.mMediaProjection?.createVirtualDisplay(
            "screen-mirror",
            service.screenWidth,
            service.screenHeight,
            service.screenDensity,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            service.imageReader?.surface,
            displayCallback,
            service.mainHandler
        )
        Logger.info(
            "CaptureSBService",
            "createVirtualDisplay, width:${service.screenWidth}, height:${service.screenHeight}, density:${service.screenDensity}"
        )
        return true
    }

    /**
     * Keeps the current reader unless forced, so a metrics change does not resize it on its own.
     * Up to 2 images can be held at once, and RGBA_8888 gives the 4 bytes per pixel that the
     * ARGB_8888 copy in imageToBitmap expects.
     */
    fun ensureImageReader(forceRecreate: Boolean) {
        val service = this
        if ((service.imageReader != null) && !forceRecreate) {
            return
        }
        service.releaseImageReader()
        service.imageReader = ImageReader.newInstance(
            service.screenWidth,
            service.screenHeight,
            PixelFormat.RGBA_8888,
            2
        )
        Logger.info(
            "CaptureSBService",
            "new ImageReader, width:${service.screenWidth}, height:${service.screenHeight}"
        )
    }

    fun releaseImageReader() {
        Logger.info("CaptureSBService", "releaseImageReader")
        try {
            // The listener is detached before close so no callback is delivered for a closed
            // reader. Nulling the field lets ensureImageReader build a new one.
            imageReader?.setOnImageAvailableListener(null, null)
            imageReader?.close()
            imageReader = null
        } catch (e: Exception) {
            Logger.error("CaptureSBService", "releaseImageReader error", e)
        }
    }

    fun releaseVirtualDisplay() {
        Logger.info("CaptureSBService", "releaseVirtualDisplay")
        // Safe to call when no display exists, and clearing the field makes ensureVirtualDisplay
        // create a fresh one.
        virtualDisplay?.release()
        virtualDisplay = null
    }

    final override fun onBind(intent: Intent?): IBinder {
        Logger.info("CaptureSBService", "CaptureScreenBaseService onBind")
        return binder
    }

    final override fun onCreate() {
        super.onCreate()
        // True when the calling thread has no Looper, in which case the handler falls back to the
        // main looper.
        val isMainLooper = Looper.myLooper() == null
        val looper = if (isMainLooper) Looper.getMainLooper() else Looper.myLooper()!!
        Logger.info("CaptureSBService", "CaptureScreenBaseService onCreate, isMainLooper:$isMainLooper,")
        mainHandler = Handler(looper)
        // Fills the metrics before any reader or display is created, so neither is built with a 0
        // size.
        updateScreenMetrics()
    }

    final override fun onDestroy() {
        super.onDestroy()
        Logger.info("CaptureSBService", "CaptureScreenBaseService onDestroy")
        // All release steps share one try, so an exception stops the remaining ones. showHintState
        // is set back to true here after onStartCommand set it to false.
        try {
            FlowDefaults.cameraEnabledState
            FlowDefaults.showHintState.update(true)
            releaseImageReader()
            releaseVirtualDisplay()
            Logger.info("CaptureSBService", "releaseMediaProjection")
            mMediaProjection?.stop()
            mMediaProjection = null
            postOnMainThread()
            stopForeground(true)
        } catch (e: Exception) {
            CommonUtils.logWithPrefix("onDestroy error:", e.message, "CaptureSBService", e)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.info("CaptureSBService", "CaptureScreenBaseService onStartCommand")
        FlowDefaults.showHintState.update(false)
        // A null intent returns early without a notification or a foreground promotion.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId)
        }
        serviceIntent = intent
        val s = BaseApplication.currentApp!!
        s.getDelegate()
        val launchAppIntent = Intent(this, CnMainActivity::class.java)
        launchAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions. Tapping the
        // notification opens CnMainActivity in a fresh task that replaces any existing one.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            launchAppIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val name = getString(R.string.app_name)
        val channel: NotificationChannel =
            NotificationChannel("ixbebex", name, NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = getString(com.ixbebex.i18n.R.string.app_intro)
        channel.enableLights(false)
        channel.enableVibration(false)
        channel.setShowBadge(false)
        // The channel id used here must match the id passed to setChannelId below.
        notificationManager.createNotificationChannel(channel)
        try {
            val notification: Notification = Notification.Builder(this)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(com.ixbebex.i18n.R.string.app_title))
                .setSmallIcon(com.ixbebex.i18n.R.drawable.ic_notification_icon)
                .setChannelId("ixbebex")
                .setContentIntent(pendingIntent)
                .build()
            // Foreground notification id 1. A failure is logged and not rethrown, so the service
            // keeps running without foreground status.
            startForeground(1, notification)
            Logger.info("CaptureSBService", "createNotificationChannel")
        } catch (e: Exception) {
            CommonUtils.logWithPrefix(
                "createNotificationChannel error:",
                e.message,
                "CaptureSBService",
                e
            )
        }
        return super.onStartCommand(intent, flags, startId)
    }

    final override fun onUnbind(intent: Intent?): Boolean {
        Logger.info("CaptureSBService", "CaptureScreenBaseService onUnbind")
        // When the last client unbinds, the service stops itself, which ends capture through
        // onDestroy.
        stopSelf()
        return super.onUnbind(intent)
    }

    override fun stopService(name: Intent?): Boolean {
        Logger.info("CaptureSBService", "CaptureScreenBaseService stopService")
        return super.stopService(name)
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        // 与同尺寸的空白位图比较，判断截图是否为空
        @JvmStatic
        fun isBlankBitmap(bitmap: Bitmap): Boolean {
            // A freshly created bitmap has every pixel at zero, so sameAs is true only when the
            // size, config and every pixel match that all-zero image. A full-size bitmap is
            // allocated on each call and recycled afterwards.
            val mBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config!!)
            val isSame = bitmap.sameAs(mBitmap)
            mBitmap.recycle()
            return isSame
        }
    }
}
