/*
 * Shows a full-screen overlay where the user marks a screen area, then passes the chosen rectangle
 * to one of two translation paths. createView builds the layout and computes a starting box in
 * defaultRect. That box is centred horizontally, and vertically it is either centred or placed at
 * a saved y that is pulled up from the bottom edge. The box is passed to the selection view as a
 * one-entry list, and the auto or manual selection panel is shown according to the stored mode.
 * onSubmit checks remaining time, then either fills and runs the shared IxvaVexJob or posts a
 * TaskRunnable guarded by a running flag.
 */
package app.overlay

import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import analytics.AnalyticsEvents
import app.activity.Logger
import app.ixvavex.IxvaVexJob
import app.capture.permission.BaseApplication
import app.database.dao.MmkvHolder
import app.layout.CyreRelMode
import app.locale.AppUtils
import app.remoteconfig.CallbackDispatcher
import user.UserManager
import app.task4.FloatingWindowManager
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import app.task4.TaskRunnable
import app.translate.AppState
import app.translate.CommonManager
import app.translate.RemainingTimeChecker
import app.window.WindowBounds
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.floating.crop.SelectionWrapView
import com.ixbebex.floating.view.AreaDrawView
import com.ixbebex.i18n.R
import com.ixbebex.model.IxvaVexAreaSelectionModeEnum
import net.jalvovia.HttpResponse
import app.crop.view.CropView
import app.floating.observer.CyreRelTask
import a11y.cyrerel.TranslationDispatcher
import app.bubble.BubbleUtils
import common.LayoutResources
import java.util.Timer

/**
 * 框选区域的浮窗
 */
class AreaDrawWindow(
    @JvmField val service: FloatingWindowService, manager: FloatingWindowManager, val outsideTouchListener: View.OnTouchListener
) : BaseFloatWindow(service, manager, outsideTouchListener), View.OnTouchListener {

    val tag = "AreaDrawWindow"
    @JvmField var areaDrawView: AreaDrawView? = null
    /**
     * Read once at the start of onSubmit; when true, the IxvaVexJob path is taken even if the OCR
     * engine is in accessibility mode.
     */
    var enhance: Boolean = false
    var selectionView: SelectionWrapView? = null
    /**
     * Stores the default rectangle for the area drawing window.
     */
    @JvmField val defaultRect = Rect()

    override fun createView() {
        // The window spans the whole screen so the drawing and selection views can cover any area
        // the user marks.
        layoutParams = AppUtils.createOverlayLayoutParams(service.service).apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        rootView = LayoutInflater.from(service).inflate(R.layout.window_floating_area_draw, null) as ViewGroup
        areaDrawView = rootView?.findViewById(R.id.drawArea)
        areaDrawView?.setOnTouchCallback(CancelTouchFunction(this, 0))
        areaDrawView?.setOnSubmitCallback(CancelTouchFunction(this, 1))
        rootView?.findViewById<View>(R.id.cancel)?.setOnClickListener(AreaDrawClickListener(this, 0))

        selectionView = rootView?.findViewById(R.id.selectView)

        // Container for the initial boxes; it receives the one-entry list built below before
        // attachCropView reads it.
        val settings = HttpResponse()
        val screenRect = AppUtils.getScreenRect(service.baseContext)
        val rotation = AppUtils.getRotation()
        val width = screenRect.width()
        val height = screenRect.height()
        // Box height is 120 density-scaled units, e.g. 360 px at density 3.
        val boxHeight = 120 * CommonManager.density
        val screenWidth = CropView.getDisplayWidth(service)
        val landscape = rotation == 1 || rotation == 3
        // 横屏时减去系统栏占用的宽度
        val boxWidth = if (landscape) {
            // Example: screenWidth 2400, statusBarHeight 80, mbh 120 gives boxWidth 2400 - 120 =
            // 2280.
            screenWidth - maxOf(CommonManager.statusBarHeight, CommonManager.mbh)
        } else {
            screenWidth
        }
        val centerX = width / 2
        val halfBoxWidth = boxWidth / 2
        // Only the saved y is used; the box is always centred horizontally around width / 2,
        // whether or not a position was saved.
        val left = centerX - halfBoxWidth
        val right = centerX + halfBoxWidth
        val savedPosition = SettingsDefaults.areaPosition
        if (savedPosition.value == null) {
            val centerY = (height / 2).toFloat()
            val halfBoxHeight = boxHeight / 2
            // Example: height 2000, boxHeight 360 gives centerY 1000, top 820, bottom 1180.
            val top = (centerY - halfBoxHeight).toInt()
            val bottom = (centerY + halfBoxHeight).toInt()
            Logger.log(
                tag,
                "setToDefault, width:$width, height:$height, left:$left, top:$top, right:$right, bottom:$bottom"
            )
            defaultRect.set(left, top, right, bottom)
        } else {
            val point: Point = savedPosition.value!! as Point
            // Portrait bottom gap is 30 density units plus the larger system bar, e.g. 90 + 120 =
            // 210 px at density 3.
            val margin =
                (30 * CommonManager.density + maxOf(CommonManager.statusBarHeight, CommonManager.mbh)).toInt()
            val bottomMargin = if (landscape) (10 * CommonManager.density).toInt() else margin
            var top = point.y
            // 保证框选区域不超出屏幕底部
            if (height - top < boxHeight + bottomMargin) {
                // Example: height 2000, saved y 1800, boxHeight 360, margin 210: 2000 - 1800 = 200
                // < 570, so top becomes 1430 and bottom 1790.
                top = (height - boxHeight - bottomMargin).toInt()
            }
            val bottom = top + boxHeight
            Logger.log(
                tag,
                "setToDefault, width:$width, height:$height, left:$left, top:$top, right:$right, bottom:$bottom"
            )
            defaultRect.set(left, top, right, bottom.toInt())
        }

        val arr1 = WindowBounds(defaultRect.left, defaultRect.top, defaultRect.right, defaultRect.bottom)
        val rect3 = ArrayList<WindowBounds>().apply { add(arr1) }

        // The selection view starts with exactly one box equal to defaultRect.
        settings.setEntries(rect3)
        selectionView?.attachCropView(service, settings)
        selectionView?.setOnBoxChangedListener(CallbackDispatcher(this, 7))

        rootView?.findViewById<View>(R.id.autoSelectionSubmit)?.setOnClickListener(AreaDrawClickListener(this, 1))
        rootView?.findViewById<View>(R.id.autoSelectionCancel)?.setOnClickListener(AreaDrawClickListener(this, 2))
        val num = AppState.areaSelectionMode.get()
        // Auto mode shows the auto-selection buttons; any other stored value shows the manual
        // drawing panel.
        if (num == IxvaVexAreaSelectionModeEnum.Auto.value) {
            rootView?.findViewById<View>(R.id.autoSelectionWrap)?.visibility = View.VISIBLE
            rootView?.findViewById<View>(R.id.manualSelectWrap)?.visibility = View.GONE
        } else {
            rootView?.findViewById<View>(R.id.autoSelectionWrap)?.visibility = View.GONE
            rootView?.findViewById<View>(R.id.manualSelectWrap)?.visibility = View.VISIBLE

            val mMMKV = MmkvHolder.mMMKV
            // The area tip toast appears only while this stored flag is false; the flag is set
            // before the toast so it shows once.
            val tipsFlag = mMMKV.getBoolean("has_area_draw_tips", false)
            if (!tipsFlag) {
                mMMKV.putBoolean("has_area_draw_tips", true)
                LayoutResources.showToast(service.service, service.getString(R.string.tips_area_trans), false)
            }
        }
    }

    override fun attachView() {
        // show() runs before the base attach, so the view is in its shown state when it is added.
        show()
        super.attachView()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only outside touches are forwarded and consumed; every other event returns false and is
        // left for other handlers.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            outsideTouchListener.onTouch(v, event)
            return true
        }
        return false
    }

    /**
     * 确认选择区域
     */
    fun onSubmit(rect: Rect) {
        Logger.log(tag, "onSubmit, rect:$rect")

        // Uses the controller handler, so the controller must be set when a rect is submitted or
        // the non-null assertion throws.
        service.controller!!.handler.sendEmptyMessage(21)
        val manager = service.translateJobManager!!
        val enhance = this.enhance
        AnalyticsEvents.user_click_area_trans.report()
        Logger.log("MBZM", "submitIxvaVexJob, rect:$rect, enhance:$enhance")
        // If the floating service is reported as not running, it is started from the application
        // context before the job is queued.
        if (!com.bumptech.glide.OooO0Oo_2.isFloatingWindowRunning()) {
            Logger.log("MBZM", "FloatingWindowService is dead, checkAndStart.")
            com.bumptech.glide.OooO0Oo_2.startFloatingWindow(BaseApplication.instance!!.baseContext)
        }
        UserManager.maybeRefreshUserInfo()
        // Nothing is submitted unless the remaining-time check passes; a failed check simply ends
        // the method.
        if (RemainingTimeChecker.isRemainingEnough(true, true)) {
            manager.translateMode = 1
            // Any OCR engine other than accessibility, or enhance set, goes through IxvaVexJob;
            // only accessibility without enhance reaches the timer path below.
            if (FlowDefaults.ocrEngineState.read() != CyreRelMode.ACCESSIBILITY || enhance) {
                val job = IxvaVexJob.INSTANCE
                // An empty rect (zero or negative width or height) shows an error toast and runs
                // no job.
                if (rect.isEmpty) {
                    Logger.warn(IxvaVexJob.TAG, "IxvaVexJob target isEmpty")
                    val string = BaseApplication.instance!!.baseContext.getString(R.string.tips_fixed_area_invalid_error)
                    BubbleUtils.showToast(string, true)
                    return
                }
                (job.sharedState as Rect).set(rect)
                job.runTask()
                return
            }
            val jobRunning = FlowDefaults.darkModeState
            // In accessibility mode without enhance, work only happens while no job runs. The
            // running flag is set (the job's end clears it), a 10-second timer is stored in
            // TimerHolder, and a runnable carrying the rect is posted to the main thread.
            if (jobRunning.get() != true) {
                UserManager.maybeRefreshUserInfo()
                jobRunning.set(true)
                val timer = Timer()
                TranslationDispatcher.timer = timer
                timer.schedule(CyreRelTask(1), 10000L)
                Handler(Looper.getMainLooper()).post(TaskRunnable(7, manager.service, rect))
            }
        }
    }
}
