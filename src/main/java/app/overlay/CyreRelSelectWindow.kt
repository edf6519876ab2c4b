/*
 * Shows a full-screen overlay where the user places a rectangular selection box, then hands that
 * box to a timed, repeating recognition job. startJob sets the slot index and mode, shows the
 * window and subscribes to saved recognition areas on an IO thread, delivering results on the main
 * thread. createView builds the initial box with setDefaultRect and passes it to a
 * SelectionWrapView as a one-entry bounds list; applyRect later replaces that view when the box
 * has to jump to a new rect. selectionRect is shared state: setDefaultRect and applyRect write it
 * in place, while rectToString and submitJob read it. submitJob copies the box into the
 * controller's primary or secondary slot, then starts either the accessibility-mode manager's
 * timers or CyreRelJob's timers, depending on the OCR engine state.
 */
package app.overlay

import a11y.cyrerel.CyreRelManager as A11yModeCyreRelManager
import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Xml
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import functions.Action
import app.activity.DensityUtils
import app.activity.Logger
import app.adapter.MultiTypeListAdapter
import app.cyrerel.job.CyreRelJob
import app.floating.observer.CyreRelTask
import app.cyrerel.job.OcrPollTask
import app.callback.ActionRunnable as UiRunnable
import app.capture.permission.BaseApplication
import app.crop.view.CropView
import app.database.dao.DaoQueries
import app.database.dao.MmkvHolder
import app.database.dao.RecognitionAreaDaoImpl
import app.ocr.callbacks.DispatchFunction
import app.helper.CommonUtils
import app.json.GsonHolder
import app.layout.CyreRelMode
import app.locale.AppUtils
import app.scheduler.SchedulerProvider
import io.reactivex.internal.disposables.DisposableHelper
import observers.ResultObserver
import app.rx.Schedulers
import app.remoteconfig.CallbackDispatcher
import user.UserManager
import app.task4.FloatingWindowManager
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import app.capture.ocr.AreaSaveTask
import app.translate.AppState
import app.translate.RemainingTimeChecker
import app.translate.CommonManager as ScreenInfo
import app.window.WindowBounds
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.db.AppDatabase
import com.ixbebex.db.entity.RecognitionArea
import com.ixbebex.floating.crop.SelectionWrapView
import com.ixbebex.i18n.R
import com.ixbebex.model.CyreRelSelectWindowTargetEnum
import net.jalvovia.HttpResponse
import java.util.ArrayList
import java.util.Timer
import kotlin.math.max

/**
 * createView inflates its layout with a null parent, so the window's size comes from the overlay
 * layoutParams set to MATCH_PARENT in both directions.
 */
@SuppressLint("inflateParams")
class CyreRelSelectWindow(
    @JvmField val service: FloatingWindowService,
    val windowManager: FloatingWindowManager,
    parentManager: FloatingWindowManager,
) : BaseFloatWindow(service, windowManager, parentManager) {

    override fun createView() {
        val context = service
        val params = AppUtils.createOverlayLayoutParams(AppUtils.getOverlayType(context))
        layoutParams = params
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        val root = LayoutInflater.from(context)
            .inflate(R.layout.window_floating_auto_trans_select, null) as ViewGroup
        rootView = root

        selectView = root.findViewById(R.id.selectView)

        // Carries the single bounds entry that the crop view is attached with.
        val dataOrigin = HttpResponse()
        val display: Rect =
            AppUtils.getScreenBounds(context.baseContext)
        val screenWidth = display.width()
        val screenHeight = display.height()
        val rotation = AppUtils.getCurrentRotation()
        // This must run before the bounds are built, because WindowBounds reads selectionRect's
        // four edges as ints at this point.
        setDefaultRect()
        val bounds = WindowBounds(
            selectionRect.left,
            selectionRect.top,
            selectionRect.right,
            selectionRect.bottom
        )
        val boundsList = ArrayList<WindowBounds>()
        boundsList.add(bounds)
        dataOrigin.setEntries(boundsList)

        selectView?.attachCropView(context, dataOrigin)
        // The listener is registered with code 0 here; applyRect registers the same listener class
        // with code 1 on its replacement view.
        selectView?.setOnBoxChangedListener(RectChangeListener(this, 0))

        // The three buttons share one listener class, told apart by code: 0 for reset, 1 for
        // cancel and 2 for submit.
        rootView?.findViewById<View>(R.id.reset)?.setOnClickListener(SelectWindowClickListener(this, 0))
        rootView?.findViewById<View>(R.id.cancel)?.setOnClickListener(SelectWindowClickListener(this, 1))
        rootView?.findViewById<View>(R.id.submit)?.setOnClickListener(SelectWindowClickListener(this, 2))
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        adapter =
            MultiTypeListAdapter(this, 2)
        // The list scrolls horizontally and is fed by the adapter created just above.
        recyclerView!!.layoutManager = LinearLayoutManager(context.applicationContext, RecyclerView.HORIZONTAL, false)
        recyclerView!!.adapter = adapter
        // The guide stays hidden only once the stored flag is true; its default of false means it
        // is shown until something stores true under that key.
        if(MmkvHolder.mMMKV.getBoolean(AUTO_TRANS_SELECT_RECORD_GUIDE, false)) {
            rootView?.findViewById<View>(R.id.guideWrap)?.visibility = View.GONE
        } else {
            CommonUtils.setViewVisibility(rootView, R.id.guideWrap, View.VISIBLE)
        }
    }

    /**
     * A box of (100, 300, 980, 600) gives "[100,300,980,600]", the same left-top-right-bottom
     * order that parseRect reads back.
     */
    fun rectToString(): String {
        return "[${selectionRect.left},${selectionRect.top},${selectionRect.right},${selectionRect.bottom}]"
    }

    /**
     * Resets the mode to CyreRel and clears the chosen area, so the next showing starts with no
     * saved area selected.
     */
    override fun removeView() {
        super.removeView()
        target = CyreRelSelectWindowTargetEnum.CyreRel
        selectedAreaId = null
    }

    /**
     * This is nullable and mutable because applyRect removes it and swaps in a new instance.
     */
    var selectView: SelectionWrapView? = null
    @JvmField
    val selectionRect = Rect()
    var isFirstShow = true
    @JvmField
    val areas = ArrayList<RecognitionArea>()
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var adapter: MultiTypeListAdapter? = null

    /**
     * Width comes from CropView.getDisplayWidth, centred horizontally. In landscape it is reduced
     * by twice the larger of statusBarHeight and mbh; for example, 2400 − 72×2 = 2256 on a
     * 2400-wide screen gives left 72 and right 2328. Height is 200 dp for FixedIxvaVex and 150 dp
     * otherwise. The box is centred vertically, or placed at the saved position when one exists.
     */
    fun setDefaultRect() {
        val display: Rect =
            AppUtils.getScreenBounds(service.baseContext)
        val screenWidth = display.width()
        val screenHeight = display.height()
        val rotation = AppUtils.getCurrentRotation()
        // Although used as a width in its name, this value sets the box's top-to-bottom extent in
        // both branches below.
        val boxWidthValue = if(target == CyreRelSelectWindowTargetEnum.FixedIxvaVex) {
            200 * ScreenInfo.density
        } else {
            150 * ScreenInfo.density
        }
        val boxWidth = CropView.getDisplayWidth(service)
        val displayWidth = if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            boxWidth - max(ScreenInfo.statusBarHeight, ScreenInfo.mbh) * 2
        } else {
            boxWidth
        }
        // Integer division truncates, so an odd width loses a pixel on each side of the centre.
        val left = screenWidth / 2 - displayWidth / 2
        val right = screenWidth / 2 + displayWidth / 2
        val point = SettingsDefaults.lastPosition.OooO0Oo()
        // With no saved position, at density 3 in CyreRel mode the height is 450 px; on a 2400-px
        // screen, centreY is 1200, which gives top 975 and bottom 1425.
        if (point == null) {
            val centerY = (screenHeight / 2).toFloat()
            val boxTop = (centerY - boxWidthValue / 2).toInt()
            val boxBottom = (centerY + boxWidthValue / 2).toInt()
            Logger.i(TAG, "setToDefault, width:$screenWidth, height:$screenHeight, rota:$rotation, left:$left, top:$boxTop, right:$right, bottom:$boxBottom")
            selectionRect.set(
                left,
                boxTop,
                right,
                boxBottom
            )
        } else {
            val position = SettingsDefaults.lastPosition.OooO0Oo()!! as Point
            // The portrait bottom margin is 40 dp plus the larger of statusBarHeight and mbh; at
            // density 3 with a 72-px status bar, that is 120 + 72 = 192.
            val statusBarHeightVal = (ScreenInfo.density * 40 + max(ScreenInfo.statusBarHeight, ScreenInfo.mbh)).toInt()
            val currentRotation = AppUtils.getCurrentRotation()
            // In landscape only the fixed margin is kept below the box
            val tmp = if (currentRotation != Surface.ROTATION_90 && currentRotation != Surface.ROTATION_270) {
                statusBarHeightVal
            } else {
                (ScreenInfo.density * 40).toInt()
            }
            var boxTop = position.y
            // This only moves the box up. With y = 2000 on a 2400-px screen, 400 < 450 + 192, so
            // the top becomes 2400 − 450 − 192 = 1758 and the bottom 2208. A small y is kept as
            // is.
            if (screenHeight - boxTop < boxWidthValue + tmp) {
                boxTop = (screenHeight - boxWidthValue - tmp).toInt()
            }
            // The bottom is a fractional value because the height is density-scaled; it is
            // truncated when the rect is set.
            val boxBottom = boxTop + boxWidthValue
            Logger.i(TAG, "setToDefault, width:$screenWidth, height:$screenHeight, rota:$currentRotation, left:$left, top:$boxTop, right:$right, bottom:$boxBottom")
            selectionRect.set(
                left,
                boxTop,
                right,
                boxBottom.toInt()
            )
        }
    }

    @JvmField
    var index = 0
    @JvmField
    var target = CyreRelSelectWindowTargetEnum.CyreRel

    /**
     * The mode, index and cleared selection are set before show(), so anything that runs during
     * showing reads the new values. Repeated calls add no second area subscription, because
     * subscribeRecognitionAreas returns early once the subscribed flag is set.
     */
    fun startJob(i: Int) {
        target = CyreRelSelectWindowTargetEnum.CyreRel
        index = i
        selectedAreaId = null
        show()
        subscribeRecognitionAreas(this)
        attachView()
    }

    fun submitJob() {
        val jobManager = service.translateJobManager!!
        val i = index
        // The rect is copied so that later edits to selectionRect do not change the rect handed to
        // the hub.
        val rect = Rect(selectionRect.left, selectionRect.top, selectionRect.right, selectionRect.bottom)
        Logger.i("MBZM", "submitCyreRelTransJob:$rect, index:$i")
        if (!com.bumptech.glide.OooO0Oo_2.isFloatingWindowRunning()) {
            Logger.i("MBZM", "FloatingWindowService is dead, checkAndStart.")
            val application = BaseApplication.instance!!
            com.bumptech.glide.OooO0Oo_2.startFloatingWindow(application.baseContext)
        }
        UserManager.maybeRefreshUserInfo()
        // When remaining time is not enough, the method returns here: no rect is stored, no timer
        // starts, and the delayed runnable at the end is never posted.
        if (!RemainingTimeChecker.isRemainingEnough(true, true)) {
            return
        }
        val manager = jobManager.getController().hub
        rect.toString()
        // Only one slot is written per call; the other keeps whatever value it held before.
        if (i == 0) {
            manager.primaryRect = rect
        } else {
            manager.secondaryRect = rect
        }
        // Message 6 and translateMode 4 are applied before the engine check, so both branches see
        // them.
        jobManager.getController().handler.sendEmptyMessage(6)
        jobManager.translateMode = 4
        if (FlowDefaults.ocrEngineState.value == CyreRelMode.ACCESSIBILITY) {
            // A missing slot becomes Rect(0, 0, 0, 0), which counts as empty. This branch needs
            // only the primary rect to be non-empty.
            val primary = jobManager.getController().hub.primaryRect ?: Rect(0, 0, 0, 0)
            val secondary = jobManager.getController().hub.secondaryRect ?: Rect(0, 0, 0, 0)
            if (primary.isEmpty) {
                Logger.w("A11yModeAutoTransManager", "A11yModeCyreRel target isEmpty")
                // Only a main-thread runnable with code 17 is posted; existing timers are left
                // untouched.
                Handler(Looper.getMainLooper()).post(UiRunnable(17))
            } else {
                val application = BaseApplication.instance!!
                com.bumptech.glide.OooO0Oo_2.startFloatingWindow(application.baseContext)
                val speed = (SettingsDefaults.cyreRelSpeed.OooO0Oo()!! as Number).toInt()
                val speechPresentMode = SettingsDefaults.speechPresentMode.OooO0Oo()
                val presentationType = SettingsDefaults.presentationType.OooO0Oo()
                val takeScreenshot = AppState.takeScreenshot.get()
                Logger.i(
                    "A11yModeAutoTransManager",
                    "a11yModeCyreRel startJob:$primary, cyreRelSpeed:$speed, speechPresentMode:$speechPresentMode, presentationType:$presentationType, takeScreenshot:$takeScreenshot"
                )
                UserManager.maybeRefreshUserInfo()
                A11yModeCyreRelManager.stopped = false
                // The old poll timer is cancelled before its replacement is stored, so each
                // manager keeps just one live poll timer and one stop timer.
                A11yModeCyreRelManager.autoTimer?.cancel()
                A11yModeCyreRelManager.originalTextRect.set(primary)
                A11yModeCyreRelManager.targetRect.set(secondary)
                System.currentTimeMillis()
                A11yModeCyreRelManager.paused = false
                A11yModeCyreRelManager.running = false
                val pollTimer = Timer()
                A11yModeCyreRelManager.autoTimer = pollTimer
                // The first tick comes after 500 ms, and later ticks come every speed ms. The
                // period is floored at 1 because Timer.schedule rejects a period that is not
                // positive.
                pollTimer.schedule(CyreRelTask(3), 500L, max(speed.toLong(), 1L))
                A11yModeCyreRelManager.bgTimer?.cancel()
                val stopTimer = Timer()
                A11yModeCyreRelManager.bgTimer = stopTimer
                val stopTask = CyreRelTask(4)
                // With a stored limit of 3, the stop task fires after 3 × 1200 × 1000 = 3,600,000
                // ms; multiplying by 1000L makes the product a Long.
                val limit = SettingsDefaults.cyreRelTimeLimit.OooO0Oo()!!
                // The time limit is counted in units of 20 minutes
                stopTimer.schedule(stopTask, (limit as Number).toInt() * 1200 * 1000L)
            }
        } else {
            // This branch needs at least one of the two slots to be non-empty, unlike the
            // accessibility branch, which checks only the primary.
            val job = CyreRelJob.INSTANCE
            val primary = jobManager.getController().hub.primaryRect ?: Rect(0, 0, 0, 0)
            val secondary = jobManager.getController().hub.secondaryRect ?: Rect(0, 0, 0, 0)
            if (primary.isEmpty && secondary.isEmpty) {
                Logger.w(CyreRelJob.TAG, "cyrerel target isEmpty")
                Handler(Looper.getMainLooper()).post(UiRunnable(25))
            } else {
                val speed = (SettingsDefaults.cyreRelSpeed.OooO0Oo()!! as Number).toInt()
                // The static job flags and times are reset before the timers start, so a new run
                // begins as not running, not translating and with no deadline.
                CyreRelJob.isStopped = false
                CyreRelJob.isStopped = false
                CyreRelJob.jobStartTime = 0L
                CyreRelJob.translateDeadlineMillis = 0L
                CyreRelJob.isRunning = false
                CyreRelJob.forceTranslate = false
                CyreRelJob.isTranslating = false
                FlowDefaults.cyreRelRunning.set(true)
                val tag = CyreRelJob.TAG
                val speechPresentMode = SettingsDefaults.speechPresentMode.OooO0Oo()
                val presentationType = SettingsDefaults.presentationType.OooO0Oo()
                Logger.i(
                    tag,
                    "cyrerel startJob:$primary,:$secondary, cyreRelSpeed:$speed, speechPresentMode:$speechPresentMode, presentationType:$presentationType"
                )
                CyreRelJob.jobTimer?.cancel()
                CyreRelJob.fullRect.set(primary)
                CyreRelJob.subRect.set(secondary)
                CyreRelJob.startTimeMillis = System.currentTimeMillis()
                CyreRelJob.jobTimer?.cancel()
                val pollTimer = Timer()
                CyreRelJob.jobTimer = pollTimer
                // The poll task ticks every 100 ms and receives speed as an argument instead of as
                // the timer period.
                pollTimer.schedule(OcrPollTask(speed), 100L, 100L)
                CyreRelJob.delayTimer?.cancel()
                val stopTimer = Timer()
                CyreRelJob.delayTimer = stopTimer
                val stopTask = CyreRelTask(7)
                val limit = SettingsDefaults.cyreRelTimeLimit.OooO0Oo()!!
                // The time limit is counted in units of 20 minutes
                stopTimer.schedule(stopTask, (limit as Number).toInt() * 1200 * 1000L)
            }
        }
        // This is reached after either branch, including the empty-target cases; only the early
        // return above skips it.
        Handler(Looper.getMainLooper()).postDelayed(SelectRectRunnable(this, 1), 200L)
    }

    /**
     * The id of the saved area currently chosen, or null when none is; startJob and removeView
     * both clear it.
     */
    @JvmField
    var selectedAreaId: Long? = null

    /** Whether the selection is a saved area just switched to or recognised; a moved rect clears it. */
    @JvmField
    var active = false

    /**
     * While this is true, subscribeRecognitionAreas returns at once, so only one query
     * subscription is kept.
     */
    @JvmField
    var subscribed = false
    var areaObserver: ResultObserver? = null

    /**
     * AreaSaveTask runs on the IO scheduler rather than the calling thread, and the callback is
     * passed through to it.
     */
    fun recognizeArea(area: RecognitionArea, callback: Action) {
        Schedulers.IO.scheduleDirect(AreaSaveTask(area, this, callback, 23))
    }

    companion object {
        private const val TAG = "CyreRelSelectWindow"
        private const val AUTO_TRANS_SELECT_RECORD_GUIDE = "auto_trans_select_record_guide"

        // Reads a rect stored as a JSON array [left, top, right, bottom]
        @JvmStatic
        fun parseRect(window: CyreRelSelectWindow, json: String): Rect {
            // Elements are read as Number and truncated with toInt, so "[10,20,300,400]" gives
            // Rect(10, 20, 300, 400); fewer than four elements throws an index error.
            val list = GsonHolder.getGson().fromJson(json, RectListType().type) as List<*>
            return Rect(
                (list[0] as Number).toInt(),
                (list[1] as Number).toInt(),
                (list[2] as Number).toInt(),
                (list[3] as Number).toInt()
            )
        }

        @SuppressLint("CheckResult")
        @JvmStatic
        fun subscribeRecognitionAreas(window: CyreRelSelectWindow) {
            if (window.subscribed) {
                return
            }
            // Any earlier observer is disposed before a new one is stored.
            window.areaObserver?.let { DisposableHelper.dispose(it) }
            window.subscribed = true
            val appDatabase = AppDatabase.getInstance()
            val dao = appDatabase?.getAppHistoryDao()
            window.areaObserver = if (dao != null) {
                // The query runs on the IO scheduler and emits on the main thread, so the
                // callbacks can touch views directly.
                val query = DaoQueries.observe((dao as RecognitionAreaDaoImpl).__db, DispatchFunction(28))
                val chain = query
                    .subscribeOn(Schedulers.IO)
                    .observeOn(SchedulerProvider.mainThread())
                // The observer wraps two RecognitionAreaCallback instances, with codes 1 and 2,
                // for the window.
                val observer = ResultObserver(
                    CallbackDispatcher(RecognitionAreaCallback(window, 1), 8),
                    CallbackDispatcher(RecognitionAreaCallback(window, 2), 9)
                )
                chain.subscribe(observer)
                observer
            } else {
                null
            }
        }

        // Replaces the selection view with a new one placed on the given rect
        @JvmStatic
        fun applyRect(window: CyreRelSelectWindow, rect: Rect) {
            val service = window.service
            val selectionRect = window.selectionRect
            // The rect is stored first, because the new bounds entry below is built from
            // selectionRect.
            selectionRect.set(rect)
            val oldView = window.selectView
            // The old view is removed before the new one is added, so the root holds at most one
            // selection view.
            if (oldView != null) {
                window.rootView?.removeView(oldView)
                window.selectView = null
            }
            val dataOrigin = HttpResponse()
            val bounds = WindowBounds(selectionRect.left, selectionRect.top, selectionRect.right, selectionRect.bottom)
            val boundsList = ArrayList<WindowBounds>()
            boundsList.add(bounds)
            dataOrigin.setEntries(boundsList)
            // The new view's attributes are read from the window's layout XML resource.
            val xml = service.applicationContext.resources.getXml(R.layout.window_floating_auto_trans_select)
            val attrs = Xml.asAttributeSet(xml)
            val wrapView = SelectionWrapView(service.baseContext, attrs)
            window.selectView = wrapView
            wrapView.borderColor = service.getColor(R.color.auto_trans_select)
            window.selectView!!.cornerSize = DensityUtils.dp2px(service.applicationContext, 24.0f).toFloat()
            window.selectView!!.handleColor = service.getColor(R.color.auto_trans_select)
            window.selectView!!.overlayColor = service.getColor(R.color.black_32)
            // It is inserted at index 0, so FrameLayout draws it beneath the buttons, list and
            // guide that follow it.
            window.rootView?.addView(
                window.selectView,
                0,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            window.selectView?.attachCropView(service, dataOrigin)
            // The replacement view's listener uses code 1, unlike the code 0 that createView uses.
            window.selectView?.setOnBoxChangedListener(RectChangeListener(window, 1))
        }
    }
}
