/*
 * Plays a one-shot flash along the screen edges. showEdgeAnimation attaches the window if needed,
 * fades the four edge views in over 300 ms and out over the next 700 ms, then detaches the window
 * when the first fade-out ends. The window covers the full screen, is transparent and cannot be
 * touched, so touches reach whatever lies beneath it while it shows. The animating flag links
 * these steps: it blocks a second run from overlapping the first and is cleared only in the end
 * callback, just before removeView.
 */
package app.overlay

import android.animation.ObjectAnimator
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.activity.Logger
import app.locale.AppUtils
import app.compat.WindowCompat as CutoutCompat
import app.task4.FloatingWindowManager
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R

/**
 * 拖动翻译边缘触发提示动画窗口。
 * 覆盖全屏，无触摸（FLAG_NOT_TOUCHABLE + FLAG_NOT_FOCUSABLE），
 * 显示边缘渐变动画提示用户拖动翻译手势已激活。
 */
class DragTransEdgeIndicatorWindow(
    private val windowService: FloatingWindowService,
    floatWindowManager: FloatingWindowManager,
    onTouchOutside: View.OnTouchListener
): BaseFloatWindow(windowService, floatWindowManager, onTouchOutside) {

    override val logTag: String = "FloatDragTransEdgeIndicator"

    /**
     * True from the start of a run until the first fade-out ends; a call in between returns at
     * once instead of stacking a second set of animations.
     */
    private var animating = false

    fun showEdgeAnimation() {
        if (animating) return
        // The layout built by createView has to be shown and attached before its edge views can be
        // looked up and animated.
        if (!showing) {
            show()
            super.attachView()
        }
        animating = true

        Logger.log(logTag, "Show edge animation for drag translation trigger")
        // An edge view missing from the layout is null here and is dropped by filterNotNull below.
        val edgeViews = listOf(
            rootView?.findViewById<View>(R.id.edgeTop),
            rootView?.findViewById<View>(R.id.edgeBottom),
            rootView?.findViewById<View>(R.id.edgeLeft),
            rootView?.findViewById<View>(R.id.edgeRight)
        )
        val fadeIns = mutableListOf<ObjectAnimator>()
        val fadeOuts = mutableListOf<ObjectAnimator>()
        edgeViews.filterNotNull().forEach {
            val fadeIn = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f).also { anim ->
                anim.duration = 300L
            }
            val fadeOut = ObjectAnimator.ofFloat(it, "alpha", 1f, 0f).also { anim ->
                anim.duration = 700L
                // The fade-out waits for the 300 ms fade-in, so each edge is fully opaque at 300
                // ms and back to 0 alpha at 1000 ms.
                anim.startDelay = 300L
            }
            fadeIns.add(fadeIn)
            fadeOuts.add(fadeOut)
        }

        // Every fade-out has the same delay and duration, so the first one ending means the whole
        // set is done; one listener is enough to reset the flag and take the window down.
        fadeOuts.firstOrNull()?.addListener(object : ViewAnimatorListener(onEnd = {
            Logger.log(logTag, "Edge animation finished")
            animating = false
            removeView()
        }) {})

        // Both sets start together; the fade-out's start delay, not the order of these calls,
        // keeps the two phases from overlapping.
        fadeIns.forEach { it.start() }
        fadeOuts.forEach { it.start() }
    }

    override fun removeView() {
        // Skips super.removeView() when the window is not showing, so a call made after the window
        // is already gone does nothing here.
        if (!showing) {
            return
        }
        super.removeView()
    }

    override fun createView() {
        val service = windowService
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.type = AppUtils.getOverlayType(service.service)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CutoutCompat.applyCutoutMode(layoutParams)
        }
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.format = PixelFormat.TRANSPARENT
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        // The window is neither focusable nor touchable, so it never takes input. Layout-in-screen
        // and no-limits let the edge views reach the physical screen edges.
        layoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                // 视图本身不接受触摸
                or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        this.layoutParams = layoutParams

        val rootView = View.inflate(
            service,
            R.layout.window_drag_trans_edge_indicator,
            null
        ) as ViewGroup

        this.rootView = rootView
    }

    override fun attachView() {
        super.attachView()
    }
}
