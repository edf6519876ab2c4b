/*
 * Runs as a sticky Android service that hosts the floating window and the OCR capture work. The
 * first onStartCommand that gets the lock does the one-time setup. It publishes the companion
 * instance, registers a broadcast receiver, subscribes lifecycle-bound observers to shared state
 * flows, and builds the OCR binding, executor, job manager and window controller in initServices.
 * Two lifecycle registries are driven. registry is the one returned by getLifecycle and scopes
 * those observers, while the private lifecycleRegistry follows the bind, start and destroy
 * callbacks. stopIxbebex tears down the window and jobs on demand, and onDestroy undoes what
 * onStartCommand registered.
 */
package com.ixbebex.a11y

import androidx.lifecycle.LifecycleRegistry as ExecutorConfig

import app.callback.OcrModeCompareBinding
import app.callback.TaggedObserver

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.IBinder

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.bumptech.glide.OooO0Oo_2

import java.lang.ref.SoftReference
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock

import app.capture.permission.CallbackAdapter
import app.capture.permission.FloatingWindowReceiver

import app.floating.observer.CaptureServiceConnection
import app.floating.observer.FloatingWindowObserver
import app.floating.observer.OverlayWindowHelper
import app.floating.observer.TranslateResultCallback

import app.activity.Logger

import app.locale.AppUtils

import app.task4.FlowDefaults
import app.task4.FloatingWindowController
import app.task4.SettingsDefaults

import app.ocr.job.TranslateJobManager

import app.cyrerel.job.CyreRelJob

import app.layout.CyreRelMode

import app.translate.CommonManager
import app.translate.OfflineTokenHolder

import app.bubble.BubbleUtils

import app.lifecycle.LifecycleBinding as LifecycleScheduler
import observers.CompositeObserver
import app.subscribe.ObservableWrapper

import io.reactivex.internal.disposables.DisposableHelper as DisposeUtils

class FloatingWindowService : Service(), LifecycleOwner {
    /**
     * Registered in onStartCommand for the custom action plus screen-on, screen-off and
     * user-present; onDestroy unregisters it only when it is non-null.
     */
    var receiver: FloatingWindowReceiver? = null

    /**
     * Cleared by stopIxbebex, which reads it only for its log line.
     */
    var ixbebexEnabled = false

    /**
     * Cancelled and set to null at the end of stopIxbebex.
     */
    var timer: Timer? = null

    var state: Int = 0

    @JvmField
    var captureServiceRef: SoftReference<*>? = null

    @Volatile
    var pending = false

    /**
     * Driven by onCreate, onBind, onStart and onDestroy, but getLifecycle does not return it, so
     * observers bound through lifecycle never follow this registry.
     */
    private val lifecycleRegistry: ExecutorConfig = ExecutorConfig(this@FloatingWindowService)

    /**
     * The registry getLifecycle returns; it reaches CREATED only inside the first onStartCommand,
     * not in onCreate, so observers bound to it start after setup.
     */
    val registry: LifecycleRegistry = LifecycleRegistry(this@FloatingWindowService)

    /**
     * Set in the finally block of the first onStartCommand that gets the lock, and checked both
     * before and after locking.
     */
    @Volatile
    var initialized = false

    /** Set once the OverlayWindowHelper exists (FloatingWindowObserver checks it under lock). */
    @Volatile
    var windowReady = false

    /**
     * Guards the unbindService calls in onUnbind and stopIxbebex.
     */
    @Volatile
    @JvmField
    var captureBound = false

    /**
     * One connection per service, so bind and unbind calls refer to the same object.
     */
    val captureServiceConnection: CaptureServiceConnection = CaptureServiceConnection(this@FloatingWindowService)

    // ----- 浮窗控制器 -----
    @JvmField
    var controller: FloatingWindowController? = null

    override fun getLifecycle(): LifecycleRegistry = registry

    /**
     * Without an app locale the system context is used unchanged; otherwise all resource lookups
     * in this service go through the localized wrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = AppUtils.getAppLocale()
        val wrapped = if (locale != null) {
            AppUtils.createLocalizedContext(newBase, locale)
        } else {
            newBase
        }
        super.attachBaseContext(wrapped)
    }

    /**
     * The context the floating views (loading overlay, dialogs over other apps) are made from: this
     * service, whose base context follows the in-app language.
     */
    fun getFloatingContext(): Context = this

    /**
     * Clients that bind get no binder; the call only moves the private registry to STARTED.
     */
    override fun onBind(intent: Intent): IBinder? {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return null
    }

    /**
     * When micEnabledState is not true, neither super nor CommonManager.initConfigure runs, so
     * configuration changes are dropped; stopIxbebex sets that state to false.
     */
    @Suppress("DEPRECATION")
    override fun onConfigurationChanged(newConfig: Configuration) {
        Logger.debug(LOG_TAG, "onConfigurationChanged, newConfig:$newConfig")
        if (FlowDefaults.micEnabledState.value == true) {
            newConfig.toString()
            super.onConfigurationChanged(newConfig)
            CommonManager.initConfigure(this, newConfig, TranslateResultCallback(this, 0))
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        super.onCreate() // 实际使用Service的onCreate方法。
        Logger.debug(LOG_TAG, "FloatingWindowService.onCreate")
    }

    /**
     * The instance is cleared first. If registry never left INITIALIZED because no start command
     * ran, ON_STOP is skipped before ON_DESTROY, and any exception there is only logged so
     * teardown goes on.
     */
    @Suppress("DEPRECATION")
    override fun onDestroy() {
        Logger.debug(LOG_TAG, "FloatingWindowService onDestroy")
        instance = null // 在服务结束时释放实例引用，防止内存泄漏。
        try {
            if (this.registry.currentState !== Lifecycle.State.INITIALIZED) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        } catch (ex: Exception) {
            Logger.warn(LOG_TAG, "onDestroy:$ex", ex)
        }
        receiver?.let { unregisterReceiver(it) }
        // initServices registered the same observer on both settings, so it is removed from each.
        ocrModeCompareBinding?.let { binding ->
            binding.ocr.init()
            SettingsDefaults.intervalSeconds.removeObserver(binding.observer!!)
            SettingsDefaults.sourceLanguage.removeObserver(binding.observer!!)
        }
        ocrModeCompareBinding = null
        // The private registry is finished after the public one, just before super.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    override fun onLowMemory() {
        Logger.debug(LOG_TAG, "onLowMemory")
        super.onLowMemory()
    }

    /**
     * This legacy start callback moves both registries to STARTED.
     */
    override fun onStart(intent: Intent?, startId: Int) {
        Logger.debug(LOG_TAG, "onStart")
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        super.onStart(intent, startId)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.debug(LOG_TAG, "FloatingWindowService.onStartCommand")
        // An unlocked first check keeps later start commands from touching the lock at all.
        if (!initialized) {
            // tryLock does not wait, so a call that finds the lock held skips setup and goes
            // straight to the ON_START step below.
            if (this.lock.tryLock()) {
                try {
                    if (!initialized) {
                        Logger.debug(LOG_TAG, "FloatingWindowService.initService")
                        instance = this

                        // Moving registry to CREATED here comes before startCaptureObservers binds
                        // subscriptions to it.
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                        val filter = IntentFilter("GAMELYSER_APP_TO_A11Y").apply {
                            addAction(Intent.ACTION_SCREEN_ON)
                            addAction(Intent.ACTION_SCREEN_OFF)
                            addAction(Intent.ACTION_USER_PRESENT)
                        }
                        receiver = FloatingWindowReceiver(this).also { fr ->
                            ContextCompat.registerReceiver(
                                this,
                                fr,
                                filter,
                                ContextCompat.RECEIVER_NOT_EXPORTED
                            )
                        }

                        // Called with null configuration and callback; initServices repeats the
                        // same call.
                        CommonManager.initConfigure(this, null, null)
                        startCaptureObservers()
                        initServices()
                    }
                } finally {
                    // Because this sits in finally, later start commands never rerun setup, even
                    // if an earlier attempt threw.
                    initialized = true
                    this.lock.unlock()
                }
            }
        }

        // Every start command moves registry to STARTED, which activates observers scoped to
        // lifecycle.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        super.onStartCommand(intent, flags, startId)
        return START_STICKY // 保证服务持续运行，被系统杀死后将在有足够资源时重启。
    }

    /**
     * Serializes the one-time setup in onStartCommand.
     */
    val lock = ReentrantLock()

    override fun onTaskRemoved(intent: Intent?) {
        Logger.debug(LOG_TAG, "onTaskRemoved")
        super.onTaskRemoved(intent)
    }

    @Suppress("DEPRECATION")
    override fun onTrimMemory(level: Int) {
        // Memory figures are only logged; nothing is released here.
        val am = getSystemService("activity") as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        val threshold = mi.threshold
        val total: Long = mi.totalMem
        val cur: Long = mi.availMem
        val lowMemory = mi.lowMemory
        val msg = "onTrimMemory, level:$level, threshold:$threshold, total:$total, avail:$cur" +
                ", lowMemory:$lowMemory, isShowWindow:" + FlowDefaults.networkAvailableState.value

        Logger.debug(LOG_TAG, msg)

        super.onTrimMemory(level)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.debug(LOG_TAG, "FloatingWindowService onUnbind")

        // runCatching keeps a failed unbind from skipping the ON_STOP step.
        if (captureBound) {
            Logger.debug(LOG_TAG, "ubBindCaptureScreenService")
            runCatching { unbindService(this.captureServiceConnection) }
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

        return super.onUnbind(intent)
    }


    /**
     * 释放当前浮窗服务相关的资源，若需要请手动调用该方法。
     * Releases resources related to the current floating window service. Please call this method manually if needed.
     */
    fun stopIxbebex() {
        // Teardown order: the state flag first, then controller resources, overlay view,
        // subscriptions, jobs, offline timer, capture binding and timer. Each null-safe step is
        // skipped when its object is absent.
        Logger.debug(
            LOG_TAG,
            "stopIxbebex, isIxbebex:$ixbebexEnabled, recognitionMode:${FlowDefaults.ocrEngineState.value}"
        )

        // This also makes onConfigurationChanged ignore later changes until the state becomes true
        // again.
        FlowDefaults.micEnabledState.value = false

        // 释放悬浮控制相关的所有资源
        // Clean up all floating-window control resources
        controller?.destroyFixedAreaJob()
        controller?.handler?.sendEmptyMessage(20)
        controller?.hub?.destroy()

        // Nulling the helper after removing its view means a second call does nothing here.
        overlayWindowHelper?.removeView()
        overlayWindowHelper = null

        ixbebexEnabled = false

        // The subscriptions are disposed but the field keeps its reference.
        subscriptions?.let { DisposeUtils.dispose(it) }
        CyreRelJob.INSTANCE.stopJob()
        (OfflineTokenHolder.restartTimer)?.cancel()
        OfflineTokenHolder.restartTimer = null
        // Same guard as onUnbind, and any throwable from unbinding is swallowed.
        if (captureBound) {
            Logger.debug(LOG_TAG, "ubBindCaptureScreenService")
            try {
                unbindService(captureServiceConnection)
            } catch (ignored: Throwable) {
            }
        }
        timer?.cancel()
        timer = null
    }

    /**
     * OCR 模式下未开启对应设置时返回本服务，否则优先返回无障碍抓屏服务实例。
     */
    fun getCaptureService(): Service {
        // Example: in OCR mode with showOnLockScreen false or null, this service is returned; with
        // it true, the accessibility instance is returned if set.
        if (FlowDefaults.ocrEngineState.value == CyreRelMode.OCR) {
            if (SettingsDefaults.showOnLockScreen.value != true) {
                return this
            }
        }
        // Outside that OCR case, this service is still the fallback when no accessibility instance
        // exists.
        val service = CaptureAccessibilityService.instance
        if (service != null) {
            return service
        }
        return this
    }

    /**
     * This service as the Service the overlay windows are added from; Java sees getService().
     */
    val service: Service
        get() = this

    /**
     * Removed and nulled by stopIxbebex.
     */
    @JvmField
    var overlayWindowHelper: OverlayWindowHelper? = null
    @JvmField
    var ocrModeCompareBinding: OcrModeCompareBinding? = null
    /**
     * Disposed by stopIxbebex when set.
     */
    var subscriptions: CompositeObserver? = null

    /**
     * 初始化 OCR 相关 binding、配置、执行器与浮窗控制器。
     */
    fun initServices() {
        // Runs once from the locked setup in onStartCommand, after startCaptureObservers.
        Logger.debug(LOG_TAG, "initBz")

        // start() runs before the observer exists. The one TaggedObserver watches both settings
        // with this service as lifecycle owner, and onDestroy removes it.
        OcrModeCompareBinding(this).apply {
            start()
            observer = TaggedObserver(this, 5)
            SettingsDefaults.intervalSeconds.observe(this@FloatingWindowService, observer!!)
            SettingsDefaults.sourceLanguage.observe(this@FloatingWindowService, observer!!)
            ocrModeCompareBinding = this
        }
        // Comparing with false means a null value does not trigger the load, only an explicit
        // false.
        if (SettingsDefaults.hapticEnabled.value == false) {
            OooO0Oo_2.loadOpenCv()
        }
        CommonManager.initConfigure(this, null, null)
        // Reading executor before this assignment throws, because it is lateinit.
        executor = Executors.newSingleThreadExecutor()
        translateJobManager = TranslateJobManager(this)
        controller = FloatingWindowController(this)
    }

    /**
     * Both subscriptions are scoped through a LifecycleScheduler over lifecycle, which is
     * registry. skip(1L) drops the first networkAvailableState emission so only later changes
     * reach the first observer, while sessionActiveState is not skipped.
     */
    fun startCaptureObservers() {
        // 订阅两个状态流，订阅与本服务的 lifecycle 绑定。
        ObservableWrapper(0, FlowDefaults.networkAvailableState.skip(1L),
            BubbleUtils.createLoader(LifecycleScheduler(lifecycle, LifecycleScheduler.DEFAULT_EVENTS)).payload)
            .subscribe(CallbackAdapter(FloatingWindowObserver(this@FloatingWindowService, 0), 4))
        ObservableWrapper(0, FlowDefaults.sessionActiveState,
            BubbleUtils.createLoader(LifecycleScheduler(lifecycle, LifecycleScheduler.DEFAULT_EVENTS)).payload)
            .subscribe(CallbackAdapter(FloatingWindowObserver(this@FloatingWindowService, 1), 5))
    }

    /**
     * Single-threaded, so submitted tasks run one at a time in submission order.
     */
    lateinit var executor: ExecutorService
    @JvmField
    var translateJobManager: TranslateJobManager? = null

    companion object {
        private const val LOG_TAG = "FloatingWindowService"

        /**
         * Null before the first start command and after onDestroy, so callers must check it before
         * use.
         */
        @JvmField
        var instance: FloatingWindowService? = null
    }
}
