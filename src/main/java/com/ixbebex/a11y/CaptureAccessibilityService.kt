/*
 * Reads the active window's accessibility node tree and turns its visible text and edit fields
 * into node lists for capture and translation. Accessibility events only start a capture when
 * pendingCapture is set. captureActiveWindow stores the root node and its package, then schedules
 * a TaskDispatcher on the computation scheduler one second later, replacing any capture still
 * waiting. collectNodes and collectTextNodes read that stored root, so a capture must come first,
 * or they throw RootWindowNullException. The service is its own LifecycleOwner, and the
 * subscriptions started on connection end at ON_DESTROY.
 */
package com.ixbebex.a11y

import android.accessibilityservice.AccessibilityService
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.activity.Logger
import app.bubble.BubbleUtils
import app.capture.permission.BaseApplication
import app.capture.permission.CallbackAdapter
import io.reactivex.disposables.Disposable
import app.filter.NodeFilter
import app.filter.FilterRegistry
import app.floating.observer.MultiTaskRunnable
import app.floating.observer.CaptureObserver as ServiceCallback
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.locale.AppUtils
import app.nodetree.PointMatrixUtils
import app.subscribe.ObservableWrapper
import io.reactivex.schedulers.Schedulers
import app.task2.TaskDispatcher
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import app.textmodel.EditTextNode
import app.textmodel.TextNode
import app.translate.AppConfig
import app.translate.CommonManager
import com.ixbebex.job.a11ymode.RootWindowNullException
import com.ixbebex.model.EditInputTransEntranceShowMode
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import lorrirex.MessageBuilder

class CaptureAccessibilityService : AccessibilityService(), LifecycleOwner {
    var executor: ExecutorService? = null
    /**
     * Set to false by stopRecognition; volatile so that other threads reading it see the change at
     * once.
     */
    @Volatile
    @JvmField var running: Boolean = false

    /**
     * Package of the last captured root. It is compared with this app's package to skip its own
     * windows, and it is the key for the content-description and filter lookups.
     */
    var currentPackage: String? = null
    /**
     * Written only by captureActiveWindow; it stays null until the first successful capture.
     */
    @JvmField var rootNode: AccessibilityNodeInfo? = null
    @JvmField var lastEventTime: Long = 0
    @JvmField var lastCaptureTime: Long = 0
    var timer: Timer? = null

    /**
     * One-shot flag: the next accessibility event clears it and runs one capture.
     */
    @JvmField var pendingCapture: Boolean = false
    /**
     * Each new capture disposes the previous delayed task, so only the latest capture is
     * dispatched.
     */
    var captureTask: Disposable? = null

    /**
     * Checked both before and after taking lock in onServiceConnected, so the setup runs once.
     */
    @Volatile
    var initialized: Boolean = false
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    val lock: ReentrantLock = ReentrantLock()

    val pendingNodes: MutableList<EditTextNode?> = ArrayList()

    /**
     * Filled from a comma-separated remote config value. For these packages a node's content
     * description stands in for empty text.
     */
    val contentDescPackages: MutableList<String?> = ArrayList<String?>()

    @Throws(RootWindowNullException::class)
    fun collectNodes(overlay: Rect?, window: Rect?): List<EditTextNode> {
        if (this.rootNode == null) {
            throw RootWindowNullException()
        }

        if ((this.currentPackage == this.getPackageName())) {
            return emptyList()
        }

        val contentDesc = contentDescPackages.contains(this.currentPackage)

        val context = this.getBaseContext()

        val baseBounds = AppUtils.getScreenBounds(context)

        // The screen bounds become a size, e.g. a Rect of (0, 0, 1080, 2340) gives Point(1080,
        // 2340).
        val baseSize: Point = Point(baseBounds.width(), baseBounds.height())

        val nodes: ArrayList<EditTextNode> = ArrayList()

        PointMatrixUtils.collectInto(
            rootNode!!,
            baseSize,
            contentDesc,
            nodes,
            overlay,
            window,
            0
        )

        // Set together with rootNode in captureActiveWindow, so it is present whenever the root
        // check above passed.
        val pkg = this.currentPackage!!

        // Some packages register an extra filter that post-processes the collected nodes
        val filters = FilterRegistry.FILTERS

        // Packages without a registered filter get the collected nodes unchanged.
        val filter = filters.get(pkg) as NodeFilter?
        if (filter == null) {
            return nodes
        }

        val edtFlt = filter
        edtFlt.init(pkg, nodes)
        return nodes
    }

    /**
     * The visible texts of the active window as TextNodes, in tree order: nodes whose text (for the
     * packages read through content descriptions, the description when the text is empty) is not
     * blank, whose screen bounds meet area (any place on the screen when null) and are not covered
     * by overlay. Nothing is collected from this app's own windows.
     */
    @Throws(RootWindowNullException::class)
    fun collectTextNodes(area: Rect?, overlay: Rect?): List<TextNode> {
        val root = this.rootNode ?: throw RootWindowNullException()
        if ((this.currentPackage == this.getPackageName())) {
            return emptyList()
        }
        val contentDesc = contentDescPackages.contains(this.currentPackage)
        val nodes: ArrayList<TextNode> = ArrayList()
        collectTextInto(root, area, overlay, contentDesc, nodes)
        return nodes
    }

    /**
     * A node hidden from the user is pruned together with its whole subtree. The walk is
     * depth-first, so nodes.size gives ids 0, 1, 2 in tree order. Null children are skipped.
     */
    private fun collectTextInto(node: AccessibilityNodeInfo, area: Rect?, overlay: Rect?, contentDesc: Boolean, nodes: ArrayList<TextNode>) {
        if (!node.isVisibleToUser) {
            return
        }
        var text: CharSequence? = node.text
        if (text.isNullOrBlank() && contentDesc) {
            text = node.contentDescription
        }
        if (!text.isNullOrBlank()) {
            val bounds = Rect()
            node.getBoundsInScreen(bounds)
            // Empty bounds are dropped. An overlay only excludes a node it fully contains: with
            // overlay (0,0,500,500), bounds (100,100,200,150) are skipped, but (400,400,600,450)
            // are kept.
            if (bounds.width() > 0 && bounds.height() > 0 && (area == null || Rect.intersects(bounds, area)) &&
                (overlay == null || !overlay.contains(bounds))) {
                val value = text.toString()
                // Only id, texts, bounds and index are known here; the optional layout details stay
                // unset (mask bits 0x20 and 0x80 to 0x1000).
                nodes.add(TextNode(nodes.size, value, bounds, value, nodes.size, null, null, null, null, null, 0, null, 0x1FA0))
            }
        }
        for (i in 0 until node.childCount) {
            node.getChild(i)?.let { collectTextInto(it, area, overlay, contentDesc, nodes) }
        }
    }

    /**
     * Called once from onServiceConnected. skip(1) ignores each state's current value, so the
     * callbacks react only to later changes.
     */
    fun startCaptureJobs() {
        // Both subscriptions are disposed when the service is destroyed
        val stateManager = FlowDefaults.networkAvailableState
        val observable = stateManager.skip(1L)

        val leader = BubbleUtils.createLoader(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))

        ObservableWrapper(0, observable, leader.payload)
            .subscribe(CallbackAdapter(ServiceCallback(this, 0), 2))

        val sessionState = FlowDefaults.sessionActiveState

        val leader2 = BubbleUtils.createLoader(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))

        ObservableWrapper(0, sessionState, leader2.payload)
            .subscribe(CallbackAdapter(ServiceCallback(this, 1), 3))
    }

    /**
     * A null root or a thrown error leaves the previous root in place. The root and package are
     * stored before the mode check, so the collect methods see the new window even when the
     * entrance mode is NO.
     */
    fun captureActiveWindow() {
        val root = try {
            this.getRootInActiveWindow() ?: return
        } catch (ignored: Throwable) {
            return
        }
        this.rootNode = root
        this.currentPackage = root.packageName.toString()

        val mode = SettingsDefaults.transEntranceSide.value
        if (mode === EditInputTransEntranceShowMode.NO) {
            return
        }
        // Recorded only when the entrance mode is not NO, before the own-package check.
        lastCaptureTime = System.currentTimeMillis()
        if ((rootNode == null || (this.currentPackage == this.getPackageName()))) {
            return
        }

        val ctx = this.getBaseContext()

        val dims: Rect = AppUtils.getScreenBounds(ctx)
        val screenSize = Point(dims.width(), dims.height())

        // Cancel the pending capture and schedule a new one
        if (captureTask != null) {
            captureTask!!.dispose()
        }
        captureTask = Schedulers.computation()
            .scheduleDirect(
                TaskDispatcher(
                    26,
                    this,
                    screenSize
                ),
                1000L, TimeUnit.MILLISECONDS
            )
    }

    /**
     * Resets running, drops the executor reference, clears the pending nodes and cancels the timer
     * if one exists.
     */
    fun stopRecognition() {
        Logger.info(
            TAG,
            MessageBuilder.buildMessage(FlowDefaults.ocrEngineState.value,
                "stopVeltrix, recognitionMode:"
                )
        )
        running = false
        executor = null
        pendingNodes.clear()
        if (timer != null) {
            timer!!.cancel()
        }
    }

    /**
     * A new main-looper Handler is made on each call, so it can be called from any thread. The
     * runnable runs on the main thread 500 ms later.
     */
    fun showTranslation(node: EditTextNode, translation: String, isFloating: Boolean) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            MultiTaskRunnable(
                0,
                node,
                translation,
                this,
                isFloating
            ), 500L
        )
    }

    /**
     * Wraps the base context in the app's chosen locale so resources resolve in that language.
     * With no locale, the system context is used as is.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = AppUtils.getAppLocale()
        var ctx: Context? = newBase
        if (locale != null) {
            ctx = AppUtils.createLocalizedContext(newBase, locale)
        }
        super.attachBaseContext(ctx)
    }

    override fun getLifecycle(): LifecycleRegistry {
        return lifecycleRegistry
    }

    /**
     * The event's type and content are ignored; only its arrival matters. Errors are logged and
     * not rethrown to the framework.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        try {
            lastEventTime = System.currentTimeMillis()
            if (pendingCapture) {
                pendingCapture = false
                captureActiveWindow()
            }
        } catch (ex: Throwable) {
            Logger.error(
                TAG, "onAccessibilityEvent,error:" + ex, ex)
        }
    }

    override fun onCreate() {
        super.onCreate()
        Logger.info(TAG, "CaptureA11y.onCreate")
        instance = this
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    /**
     * ON_STOP is sent only if the lifecycle left INITIALIZED. ON_DESTROY then ends the
     * subscriptions scoped to it in startCaptureJobs.
     */
    override fun onDestroy() {
        val registry = this.lifecycleRegistry
        Logger.info(TAG, "onDestroy")
        instance = null
        try {
            val state = registry.getCurrentState()

            if (state !== Lifecycle.State.INITIALIZED) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
            registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        } catch (e: Exception) {
            Logger.warn(TAG, "onDestroy:" + e, e)
        }
        super.onDestroy()
    }

    override fun onInterrupt() {
        Logger.info(TAG, "onInterrupt")
    }

    override fun onLowMemory() {
        Logger.info(TAG, "onLowMemory")
        super.onLowMemory()
    }

    /**
     * tryLock does not wait. A second caller that finds the lock held returns without setting
     * anything up.
     */
    override fun onServiceConnected() {
        Logger.info(TAG, "onServiceConnected")
        instance = this
        if (initialized) {
            return
        }
        val lock2 = this.lock
        if (!lock2.tryLock()) {
            return
        }
        try {
            if (initialized) {
                return
            }
            Logger.info(TAG, "initService")
            startCaptureJobs()
            try {
                val app = BaseApplication.currentApp!!
                val remoteConfig = app.getRemoteConfig()
                val value = remoteConfig.getString(AppConfig.useContentDescriptionPackages)
                // No trimming is done. "a.b, ,c.d" splits into "a.b", " " and "c.d", and the blank
                // entry is dropped. "a, b" would keep " b" with its leading space.
                if (!value.isBlank()) {
                    contentDescPackages.addAll(
                        value.split(",").filter { !it.isBlank() }
                    )
                }
                Logger.info(TAG,
                    "load UseContentDescPackages: " + contentDescPackages.size
                )
            } catch (e: Exception) {
                Logger.debug(
                    "load UseContentDescPackages error: " + e, e)
            }

            CommonManager.initConfigure(this, null, null)

            // default | include not important views | enhanced web access | report view ids | interactive windows
            val info = this.getServiceInfo()
            // 91 = 0x1 + 0x2 + 0x8 + 0x10 + 0x40, matching the flags listed above. It replaces
            // whatever flags the service info held before.
            info.flags = 91
            this.setServiceInfo(info)
        } finally {
            // Set in finally, so a failure during setup still marks the service initialized, and
            // setup is not retried.
            initialized = true
            lock.unlock()
        }
    }

    override fun onStart(intent: Intent?, startId: Int) {
        Logger.info(TAG, "onStart")
        super.onStart(intent, startId)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Logger.info(TAG, "onTaskRemoved")
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Only logs memory figures and the network state; nothing is released here.
     */
    override fun onTrimMemory(level: Int) {
        val activity = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()

        activity.getMemoryInfo(info)

        val thMem = info.threshold

        val totalMem = info.totalMem
        val availMem = info.availMem
        val lowMem = info.lowMemory
        val isShowWindow = FlowDefaults.networkAvailableState.value

        Logger.info(
            TAG,
            "onTrimMemory, level:" + level + ", threshold:" + thMem + ", total:" + totalMem + ", avail:" + availMem + ", lowMemory:" + lowMem + ", isShowWindow:" + isShowWindow
        )
        super.onTrimMemory(level)
    }

    /**
     * Clears instance and moves the lifecycle to stopped. ON_DESTROY is left to onDestroy.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        val msg = "onUnbind"
        Logger.info(TAG, msg)
        instance = null
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        return super.onUnbind(intent)
    }

    companion object {
        /**
         * Set in onCreate and onServiceConnected, and cleared in onUnbind and onDestroy.
         */
        @JvmField var instance: CaptureAccessibilityService? = null

        val captureClassNames: List<String> = listOf(
            "android.widget.Image",
            "android.webkit.WebView",
            "android.widget.EditText"
        )

        val inputClassNames: List<String> =
            listOf("android.widget.EditText", "android.widget.AutoCompleteTextView")

        const val TAG = "CaptureA11yService"
    }
}
