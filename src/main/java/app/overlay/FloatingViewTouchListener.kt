/*
 * Handles touch input on the floating icon window. Each event first goes to a GestureDetector. The
 * icon is then moved with the finger by shifting wl.x and wl.y, and every new position is saved.
 * When drag translation is enabled, the fields time how long the finger has stayed near one spot
 * after moving past a slop distance. That hold shows an edge animation, and releasing after a long
 * enough hold submits a translation at the last tracked point. handleEvent takes action ids 1 to 3
 * (marked single tap, double tap and long press), checks network and service state, and passes
 * them to dispatchAction, which looks up the configured FloatingEventAction and starts that
 * feature or expands the mini panel.
 */
package app.overlay

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.activity.DensityUtils
import app.activity.Logger
import app.adapter.DialogDismissListener
import app.ui.util.ApkReader
import app.ixvavex.DragButtonTransJob
import app.bubble.BubbleUtils
import app.bubble.ColorExtractor
import app.floating.observer.CyreRelTask
import app.capture.permission.BaseApplication
import app.database.dao.MmkvHolder
import app.guide.GuideDialogs
import app.json.GsonHolder
import app.layout.CyreRelMode
import app.locale.AppUtils
import user.UserManager
import app.task4.FloatingWindowController
import app.task4.FlowDefaults
import app.task4.PremiumFeatureActions
import app.task4.SettingsDefaults
import app.task4.TaskRunnable
import app.translate.AppState
import app.translate.RemainingTimeChecker
import com.bumptech.glide.OooO0Oo_2
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R
import com.ixbebex.model.FloatingEventAction
import gesture.GestureHandler
import java.lang.ref.SoftReference
import java.util.Timer
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Keeps per-gesture state across the MotionEvent stream, so one instance must see ACTION_DOWN
 * before MOVE or UP; those read the coordinates and times stored at DOWN. When
 * floatingPanel.draggable is false, the window is not moved by this listener.
 */
class FloatingViewTouchListener(
    val service: FloatingWindowService,
    val floatWindowDelegate: FloatingWindowController,
    val context: Context?,
    val rootView: View,
    val wl: WindowManager.LayoutParams,
    @JvmField val floatingPanel: FloatMiniWindow
) : View.OnTouchListener {

    /**
     * Previous raw pointer position, used to work out the per-MOVE delta; for example DOWN at
     * x=100 then MOVE at x=130 gives a delta of 30. The value -1 means no position has been
     * recorded yet.
     */
    var lastRawX = 0
    var lastRawY = 0
    /**
     * Makes sure beginMove is called only once per gesture when the panel is not draggable; it is
     * cleared again on each DOWN.
     */
    var moveStarted = false

    /**
     * Where the finger went down, used only for the 30-pixel slop test; movedBeyondSlop stays true
     * once set until UP or CANCEL clears it.
     */
    var downRawX = 0
    var downRawY = 0
    var movedBeyondSlop = false

    /**
     * Cleared on every DOWN; while it is true, MOVE skips drag-translation tracking and UP does
     * not trigger a translation.
     */
    @JvmField var dragDisabled = false

    /**
     * currentRaw is the point handed to the translation on UP. pressTimeMs starts the current hold
     * window. dragStartRaw is the anchor whose distance restarts that window. edgeAnimationShown
     * keeps the animation to one showing per hold.
     */
    var currentRawX = 0
    var currentRawY = 0
    var pressTimeMs: Long = 0L
    var dragStartRawX = 0
    var dragStartRawY = 0
    var dragMoveDetected = false
    var edgeAnimationShown = false

    /**
     * Both thresholds are read once when the listener is built, so later setting changes only
     * affect a new listener instance.
     */
    val holdTimeMs = AppState.dragTransHoldTime.get().value.toLong()
    val moveThresholdPx = AppState.dragTransMoveThreshold.get().value

    /**
     * The detector receives this listener, and onTouch feeds it every event before the drag logic
     * runs. Gesture recognition therefore runs alongside dragging rather than replacing it.
     */
    val gestureDetector = GestureDetector(context, GestureHandler(this, 1))

    /**
     * Always returns true, so the view consumes the whole event stream, including UP and CANCEL.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(motionEvent)
        // Long press is re-enabled on every event, so turning it off anywhere else only lasts
        // until the next touch event.
        gestureDetector.setIsLongpressEnabled(true)

        val windowManager = service.service.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // While drag translation is enabled, this message goes to the controller's handler on
        // every event, not only on DOWN.
        if (AppState.dragTransEnabled.get()) {
            service.controller!!.handler.sendEmptyMessage(121)
        }
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                dragDisabled = false
                // If the panel is not draggable at DOWN, the -1 marker makes the first usable MOVE
                // take its own position as the base, giving a zero delta.
                if (floatingPanel.draggable) {
                    lastRawX = motionEvent.rawX.toInt()
                    lastRawY = motionEvent.rawY.toInt()
                } else {
                    lastRawX = -1
                    lastRawY = -1
                }
                moveStarted = false

                // All three pairs (current, drag start and down) begin at the DOWN point, so both
                // distance tests measure from there until the anchor is moved.
                if (AppState.dragTransEnabled.get()) {
                    pressTimeMs = System.currentTimeMillis()
                    currentRawX = motionEvent.rawX.toInt()
                    currentRawY = motionEvent.rawY.toInt()
                    dragStartRawX = currentRawX
                    dragStartRawY = currentRawY
                    dragMoveDetected = false
                    edgeAnimationShown = false

                    downRawX = motionEvent.rawX.toInt()
                    downRawY = motionEvent.rawY.toInt()
                    movedBeyondSlop = false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                rootView.width
                rootView.height

                // With a non-draggable panel, the first MOVE calls beginMove and records the
                // position; every MOVE returns early and the window is not moved.
                if (!floatingPanel.draggable) {
                    if (!moveStarted) {
                        moveStarted = true
                        floatingPanel.beginMove()
                        lastRawX = motionEvent.rawX.toInt()
                        lastRawY = motionEvent.rawY.toInt()
                    }
                    return true
                }

                val currentX = motionEvent.rawX.toInt()
                val currentY = motionEvent.rawY.toInt()
                // Replaces the -1 marker so the first delta is zero instead of a jump equal to the
                // whole raw coordinate.
                if (lastRawX == -1) { lastRawX = currentX; lastRawY = currentY }
                val deltaX = currentX - lastRawX
                val deltaY = currentY - lastRawY
                lastRawX = currentX
                lastRawY = currentY

                // The window moves by the same amount as the finger, for example wl.x 200 plus a
                // delta of 15 gives 215, before clamping.
                var newX = wl.x + deltaX
                var newY = wl.y + deltaY

                // The button size in pixels is the size setting plus 40, converted by
                // DensityUtils.toPx; width and height use the same value.
                val iconSize = (SettingsDefaults.angleDegrees.value!! as Number).toFloat()
                val buttonWidthPx = DensityUtils.toPx(service, iconSize + 40f)
                val buttonHeightPx = DensityUtils.toPx(service, (SettingsDefaults.angleDegrees.value!! as Number).toFloat() + 40f)

                val screenBounds = AppUtils.getScreenBounds(service.baseContext)
                // In portrait, half the icon may go past the left or right edge. For example, a
                // 1080-pixel-wide screen and a 200-pixel button give bounds of -100 and 980.
                val leftBoundary = -buttonWidthPx / 2
                val rightBoundary = screenBounds.width() - buttonWidthPx / 2
                val bottomBoundary = screenBounds.height() - buttonHeightPx / 2

                val rotation = AppUtils.getCurrentRotation()
                // Only the four Surface rotations are matched; any other value leaves newX and
                // newY unclamped. In landscape, x stays within 0 and width minus button, and y may
                // reach bottomBoundary, so half the icon can go below the screen. In portrait, y
                // stops one full button height above the bottom.
                when (rotation) {
                    // 横屏时图标不能超出屏幕左右边缘
                    Surface.ROTATION_90, Surface.ROTATION_270 -> {
                        if (newX < 0) newX = 0
                        if (newY < 0 - DensityUtils.toPx(service, 0f)) newY = 0 - DensityUtils.toPx(service, 0f)
                        if (newX > screenBounds.width() - buttonWidthPx) newX = screenBounds.width() - buttonWidthPx
                        if (newY > bottomBoundary) newY = bottomBoundary
                    }

                    // 竖屏时允许图标一半超出左右边缘
                    Surface.ROTATION_0, Surface.ROTATION_180 -> {
                        if (newX < leftBoundary) newX = leftBoundary
                        if (newY < 0 - DensityUtils.toPx(service, 0f)) newY = 0 - DensityUtils.toPx(service, 0f)
                        if (newX > rightBoundary) newX = rightBoundary
                        if (newY > screenBounds.height() - buttonHeightPx) newY = screenBounds.height() - buttonHeightPx
                    }
                }

                // The params are updated before onPositionChanged and updateViewLayout, so both
                // see the clamped position.
                wl.x = newX
                wl.y = newY
                floatingPanel.onPositionChanged()
                windowManager.updateViewLayout(rootView, wl)

                // The position is saved on every MOVE, both to SettingsDefaults and as Gson JSON
                // of the Point under "floating_icon_coordinate" in MMKV.
                val position = Point(wl.x, wl.y)
                val str = GsonHolder.getGson().toJson(position)
                SettingsDefaults.floatingIconPosition.set(position)
                MmkvHolder.mMMKV.putString("floating_icon_coordinate", str!!)

                // 长按拖动检测
                if (AppState.dragTransEnabled.get() && !dragDisabled) {
                    val rawX = motionEvent.rawX.toInt()
                    val rawY = motionEvent.rawY.toInt()

                    // 移动检测：离按下位置 30 像素以上才算开始拖动
                    if (!movedBeyondSlop) {
                        // Straight-line distance from DOWN; for example dx 18 and dy 24 give
                        // exactly 30, which sets the slop flag.
                        val distance = sqrt((rawY - downRawY).toDouble().pow(2.0) + (rawX - downRawX).toDouble().pow(2.0))
                        if (distance.toInt() >= 30) {
                            movedBeyondSlop = true
                        }
                    }

                    if (movedBeyondSlop) {
                        // 移动超过阈值时重新计时
                        val moveDistance = sqrt((rawY - dragStartRawY).toDouble().pow(2.0) + (rawX - dragStartRawX).toDouble().pow(2.0))
                        if (moveDistance.toInt() >= moveThresholdPx) {
                            pressTimeMs = System.currentTimeMillis()
                            dragStartRawX = rawX
                            dragStartRawY = rawY
                            if (edgeAnimationShown) {
                                edgeAnimationShown = false
                            }
                        }

                        val holdDuration = System.currentTimeMillis() - pressTimeMs

                        // 在达到长按时间阈值时就显示边缘动画
                        if (!edgeAnimationShown && dragMoveDetected && holdDuration >= holdTimeMs) {
                            edgeAnimationShown = true
                            // The indicator window is created only when no reference is stored. It
                            // is held through a SoftReference tied to the hub's refQueue, and the
                            // safe call skips the animation when get() returns null.
                            val overlayHost = floatWindowDelegate.hub
                            if (overlayHost.dragTransEdgeIndicatorWindow == null) {
                                overlayHost.dragTransEdgeIndicatorWindow = SoftReference(
                                    DragTransEdgeIndicatorWindow(overlayHost.service, overlayHost, overlayHost),
                                    overlayHost.refQueue
                                )
                            }
                            (overlayHost.dragTransEdgeIndicatorWindow?.get() as DragTransEdgeIndicatorWindow?)?.showEdgeAnimation()
                            Logger.d("FloatingViewTouchListener", "Show edge animation: hold time reached ${holdDuration}ms")
                        }

                        // Updated only after slop, so UP uses the last tracked point and not the
                        // DOWN point.
                        currentRawX = rawX
                        currentRawY = rawY

                        if (!dragMoveDetected) {
                            dragMoveDetected = true
                        }
                    }
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // The hold is measured at release from the last anchor reset. For example,
                // holdTimeMs 800, a reset at t=1000 and UP at t=1900 give 900, which triggers the
                // translation.
                if (AppState.dragTransEnabled.get() && dragMoveDetected && !dragDisabled) {
                    val holdDuration = System.currentTimeMillis() - pressTimeMs
                    if (holdDuration >= holdTimeMs && dragMoveDetected) {
                        Logger.d("FloatingViewTouchListener", "Drag translation triggered: position($currentRawX, $currentRawY), hold time: ${holdDuration}ms")

                        val point = Point(currentRawX, currentRawY)
                        Logger.d("FloatingViewTouchListener", "triggerDragButtonTrans, point: $point")

                        // When translateJobManager is null, the release does nothing beyond the
                        // field reset below.
                        service.translateJobManager?.let { manager ->
                            val recognitionMode = FlowDefaults.ocrEngineState
                            Logger.d("MBZM", "submitDragButtonTrans, point: $point, recognitionMode: ${recognitionMode.get()}")
                            // The service start is requested here, but the job goes ahead straight
                            // away, unlike handleEvent, which waits 500 ms.
                            if (!OooO0Oo_2.isFloatingWindowRunning()) {
                                Logger.d("MBZM", "FloatingWindowService is dead, checkAndStart.")
                                OooO0Oo_2.startFloatingWindow(BaseApplication.currentApp!!.baseContext)
                            }
                            val transJobRunning = FlowDefaults.transJobRunning
                            // transJobRunning stops a new job from starting while one is active;
                            // the accessibility branch sets it before starting its work.
                            if (transJobRunning.get() == true) {
                                Logger.warn("MBZM", "Translation job is already running, ignore this drag translation")
                            } else {
                                // User info is refreshed before the remaining-time check; if time
                                // is not enough, no job starts and no start time is recorded.
                                UserManager.maybeRefreshUserInfo()

                                if (RemainingTimeChecker.isRemainingEnough(true, true)) {
                                    val time = System.currentTimeMillis()
                                    SettingsDefaults.lastTransStartTime.set(time)
                                    manager.translateMode = 6
                                    // In accessibility mode the float is hidden and a 15-second
                                    // Timer, kept in ColorExtractor.transTimer, runs
                                    // CyreRelTask(5), while TaskRunnable(8) is posted on the main
                                    // thread with the point. Otherwise the static touchPoint must
                                    // be set before runTask reads it.
                                    if (recognitionMode.get() == CyreRelMode.ACCESSIBILITY) {
                                        val jobService = manager.service
                                        Logger.d("A11yModeDragButtonTransManager", "a11yModeDragButtonTrans, point:$point")
                                        transJobRunning.set(true)
                                        jobService.controller!!.sendHideFloat()
                                        // 15 秒超时
                                        Timer().also { ColorExtractor.transTimer = it }.schedule(CyreRelTask(5), 15000L)
                                        Handler(Looper.getMainLooper()).post(TaskRunnable(8, jobService, point))
                                    } else {
                                        Logger.d(DragButtonTransJob.TAG, "dragButtonTrans, point:$point")
                                        DragButtonTransJob.touchPoint = point
                                        DragButtonTransJob.instance.runTask()
                                    }
                                }
                            }
                        }
                    }
                }
                // With drag translation off, UP returns here, and the reset below only runs when
                // the feature is enabled.
                if (!AppState.dragTransEnabled.get()) {
                    return true
                }
                // Resets the drag-translation state so the next gesture starts from zero.
                dragMoveDetected = false
                pressTimeMs = 0L
                dragStartRawX = 0
                dragStartRawY = 0
                edgeAnimationShown = false
                movedBeyondSlop = false
            }
            // CANCEL clears the same state but never triggers a translation.
            MotionEvent.ACTION_CANCEL -> {
                if (AppState.dragTransEnabled.get()) {
                    dragMoveDetected = false
                    pressTimeMs = 0L
                    dragStartRawX = 0
                    dragStartRawY = 0
                    edgeAnimationShown = false
                    movedBeyondSlop = false
                }
            }
        }
        return true
    }

    /**
     * If networkAvailableState is not true, message 20 is sent and nothing is dispatched. If the
     * service is not running, it is started and the dispatch is posted 500 ms later on the main
     * looper instead of running now.
     */
    fun handleEvent(actionId: Int) {
        if (FlowDefaults.networkAvailableState.get() != true) {
            Logger.warn("tap action after close floating.")
            floatWindowDelegate.handler.sendEmptyMessage(20)
            return
        }

        if (!OooO0Oo_2.isFloatingWindowRunning()) {
            Logger.d("FloatingViewTouchListener", "FloatingWindowService is dead, checkAndStart.")
            OooO0Oo_2.startFloatingWindow(BaseApplication.currentApp!!.baseContext)

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ dispatchAction(actionId) }, 500L)
            return
        }

        dispatchAction(actionId)
    }

    /**
     * An actionId other than 1 to 3 keeps the EVENT_EXPAND_FLOATING default. For ids 1 to 3, the
     * mapped string goes through findByValue, and the !! throws NullPointerException if no action
     * matches.
     */
    fun dispatchAction(actionId: Int) {
        val manager = PremiumFeatureActions.instance
        var eventId: FloatingEventAction = FloatingEventAction.EVENT_EXPAND_FLOATING
        when (actionId) {
            1 -> { // 单击
                val eventIdStr = ApkReader.tapActionMapping.singeTapAction
                eventId = FloatingEventAction.findByValue(eventIdStr)!!
            }
            2 -> { // 双击
                // A double tap gives a 50 ms one-shot vibration at amplitude 20 when the mapping
                // enables it, before the action is looked up.
                if (ApkReader.tapActionMapping.tapVibratorEnable) {
                    val vibrator = service.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    val effect = VibrationEffect.createOneShot(50L, 20)
                    vibrator.vibrate(effect)
                }
                val eventIdStr = ApkReader.tapActionMapping.doubleTapAction
                eventId = FloatingEventAction.findByValue(eventIdStr)!!
            }
            3 -> { // 长按
                val eventIdStr = ApkReader.tapActionMapping.longPressAction
                eventId = FloatingEventAction.findByValue(eventIdStr)!!
            }
        }
        Logger.d("FloatingViewTouchListener", "actionId:$actionId, eventId:$eventId")

        // Any FloatingEventAction value not listed here does nothing.
        when (eventId) {
            FloatingEventAction.EVENT_FULL_SCREEN_TRANS -> {
                manager.startDragTrans(service)
            }

            FloatingEventAction.EVENT_FIXED_AREA_SCREEN_TRANS -> {
                // Fixed-area translation is refused in accessibility mode with a long toast and
                // returns before starting.
                if (FlowDefaults.ocrEngineState.get() == CyreRelMode.ACCESSIBILITY) {
                    val longLenTipsStr = service.getString(R.string.label_fixed_area_not_support_chat_mode)
                    BubbleUtils.showToast(longLenTipsStr, true)
                    Logger.warn("FloatingViewTouchListener", "fixed area not support chat mode.")
                    return
                }
                manager.startFixedIxvaVex(service)
            }

            FloatingEventAction.EVENT_AREA_SCREEN_TRANS -> {
                manager.startAreaSelect(service)
            }

            FloatingEventAction.EVENT_EXPAND_FLOATING -> { // 展开悬浮窗 或者关闭悬浮窗
                val textsWindow = service.controller!!.hub.textsWindow?.get() as TextsWindow?
                val isResultShowing = if (textsWindow != null && textsWindow.showing) {
                    true
                } else {
                    val historyWindow = service.controller!!.hub.fixedAreaResultWindow?.get() as FloatIxvaVexResultWindow?
                    historyWindow != null && historyWindow.showing
                }

                service.controller!!.sendRefreshOverlay()
                if (!isResultShowing) {
                    // Otherwise this toggles: an expanded panel is collapsed, and a collapsed one
                    // is expanded below.
                    if (floatingPanel.isExpanded) {
                        floatingPanel.collapse()
                        return
                    }

                    // Expanding sets the flag first, switches the panel to wrap content, shows the
                    // top and bottom rows, and shows either the enhance button or the fixed-area
                    // button depending on the recognition mode.
                    val widgetsContext = floatingPanel.context
                    floatingPanel.isExpanded = true
                    floatingPanel.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    floatingPanel.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    floatingPanel.rootView?.findViewById<View>(R.id.topWrap)?.visibility =
                        View.VISIBLE
                    floatingPanel.rootView?.findViewById<View>(R.id.bottomWrap)?.visibility =
                        View.VISIBLE
                    floatingPanel.rootView?.findViewById<View>(R.id.expandWrap)?.background =
                        widgetsContext.getDrawable(R.drawable.rect_mini_bg)
                    val recognitionMode = FlowDefaults.ocrEngineState
                    if (recognitionMode.get() == CyreRelMode.ACCESSIBILITY) {
                        floatingPanel.rootView?.findViewById<View>(R.id.ixvaVexEnhanceWrap)?.visibility =
                            View.VISIBLE
                        floatingPanel.rootView?.findViewById<View>(R.id.fixedIxvaVex)?.visibility =
                            View.GONE
                    } else {
                        floatingPanel.rootView?.findViewById<View>(R.id.ixvaVexEnhanceWrap)?.visibility =
                            View.GONE
                        floatingPanel.rootView?.findViewById<View>(R.id.fixedIxvaVex)?.visibility =
                            View.VISIBLE
                    }
                    floatingPanel.rootView?.visibility = View.VISIBLE
                    floatingPanel.refreshLayout()

                    // The guide shows once. The flag is set before the dialog is built, so it will
                    // not show again even if the code below fails.
                    if (!AppState.miniWindowGuideShown.get(false)) {
                        val locationOnScreen = intArrayOf(0, 0)
                        // The screen position is read after refreshLayout; it places the tips
                        // relative to the icon.
                        floatingPanel.rootView!!.getLocationOnScreen(locationOnScreen)

                        val thisPoint = Point(locationOnScreen[0], locationOnScreen[1])
                        AppState.miniWindowGuideShown.set(true)
                        val lastDialog = GuideDialogs.lastDialog
                        // Any earlier guide dialog still showing is dismissed, so only one is kept
                        // in GuideDialogs.lastDialog.
                        if (lastDialog != null && lastDialog.isShowing) {
                            GuideDialogs.lastDialog!!.dismiss()
                            GuideDialogs.lastDialog = null
                        }

                        val dialog =
                            Dialog(widgetsContext, R.style.DisplayCutoutModeDialog)
                        GuideDialogs.lastDialog = dialog
                        dialog.setContentView(R.layout.dialog_floating_mini_window_more_buttons_guide)

                        val screenBounds = AppUtils.getScreenBounds(widgetsContext)
                        // Premium or trial users have the configured size; others use a fixed 45.
                        val transButtonHeight =
                            if (UserManager.hasPremiumOrTrial()) {
                                (SettingsDefaults.angleDegrees.value!! as Number).toFloat()
                            } else {
                                45f
                            }

                        // 悬浮窗类型
                        val layoutType = AppUtils.getOverlayType(widgetsContext)

                        // The dialog becomes a full-screen, transparent, undimmed overlay-type
                        // window anchored top-start, so margins below act as screen coordinates.
                        val window = dialog.window!!
                        window.setType(layoutType)
                        window.setDimAmount(0f)

                        // 设置窗口背景为完全透明
                        window.decorView.setBackgroundColor(Color.TRANSPARENT)

                        // 设置 gravity
                        window.setGravity(Gravity.TOP or Gravity.START)

                        // 确保 decorView 没有 padding
                        window.decorView.setPadding(0, 0, 0, 0)

                        // Back presses and outside touches do not close it; the close button is
                        // wired to DialogDismissListener(10).
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setCancelable(false)

                        // 设置窗口属性：全屏覆盖
                        val params = window.attributes
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT

                        window.attributes = params

                        // 显示当前识别模式对应的说明
                        if (recognitionMode.get() == CyreRelMode.ACCESSIBILITY) {
                            dialog.findViewById<View>(R.id.ixvaVexEnhanceWrap)?.visibility =
                                View.VISIBLE
                            dialog.findViewById<View>(R.id.fixedIxvaVexWrap)?.visibility =
                                View.GONE
                        } else {
                            dialog.findViewById<View>(R.id.ixvaVexEnhanceWrap)?.visibility =
                                View.GONE
                            dialog.findViewById<View>(R.id.fixedIxvaVexWrap)?.visibility =
                                View.VISIBLE
                        }

                        // The icon counts as on the right when its x is at least the screen centre
                        // minus half of toPx(20 + transButtonHeight). For example, at 1080 wide
                        // with a 195-pixel result the threshold is 443, so x=600 is on the right.
                        val isOnRight =
                            thisPoint.x >= screenBounds.width() / 2 - DensityUtils.toPx(widgetsContext, 20 + transButtonHeight) / 2

                        // At density 3, interval is 30 and the maximum width is 720. With icon
                        // x=900 on the right, expectWidth is min(870, 720)=720 and contentX is
                        // 900-720+60=240. With x=0 on the left and height 45, contentX is 150 and
                        // width is min(1080-150-30, 720)=720.
                        val interval = DensityUtils.toPx(widgetsContext, 10f)
                        val maxContentWidth = DensityUtils.toPx(widgetsContext, 240f)
                        val expectWidth =
                            min(((thisPoint.x - interval)), maxContentWidth)
                        val contentX =
                                if (isOnRight) {
                                thisPoint.x - expectWidth + DensityUtils.toPx(widgetsContext, 20f)
                            } else {
                                thisPoint.x + DensityUtils.toPx(widgetsContext, 5f + transButtonHeight)
                            }
                        val realWidth =
                                if (isOnRight) {
                                expectWidth
                            } else {
                                min(
                                    screenBounds.width() - contentX - interval,
                                    maxContentWidth
                                )
                            }

                        screenBounds.width()
                        screenBounds.height()
                        thisPoint.toString()

                        val contentLayout: FrameLayout =
                            dialog.findViewById<View>(R.id.frameTips) as FrameLayout
                        // Children are laid out left-to-right when the icon is on the right and
                        // right-to-left when it is on the left.
                        if (isOnRight) {
                            contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
                        } else {
                            contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
                        }
                        val paramsLayout =
                            contentLayout.layoutParams as ViewGroup.MarginLayoutParams
                        paramsLayout.width = realWidth
                        paramsLayout.leftMargin = contentX
                        // The tips start toPx(transButtonHeight - 5) below the icon's top; for
                        // example a height of 45 at density 3 gives y+120.
                        paramsLayout.topMargin =
                            thisPoint.y + DensityUtils.toPx(widgetsContext, transButtonHeight - 5)

                        dialog.findViewById<View>(R.id.close).setOnClickListener(
                            DialogDismissListener(10)
                        )
                        // Any exception from show is swallowed; since the shown flag is already
                        // set, the guide is not tried again.
                        try {
                            GuideDialogs.lastDialog?.show()
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }

            // Both remaining actions pass the service straight to PremiumFeatureActions without
            // extra checks.
            FloatingEventAction.EVENT_AUTO_TRANS -> {
                manager.startCyreRel(service)
            }

            FloatingEventAction.EVENT_ENHANCE_AREA_TRANSLATION -> {
                manager.startAreaSelectEnhanced(service)
            }
        }
    }
}
