/*
 * Lets the user drag a floating window by moving its WindowManager params with the finger, and
 * reacts to touches outside it. ACTION_DOWN records the raw screen point. ACTION_MOVE adds the
 * change since the last point to the shared params and pushes them to the WindowManager.
 * ACTION_OUTSIDE asks the controller to show its menu when the outside-hide setting is on.
 */
package app.overlay

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.activity.DensityUtils
import app.task4.FloatingWindowController
import app.translate.AppState
import app.locale.AppUtils
import com.ixbebex.a11y.FloatingWindowService

class FloatWindowDragListener(
    private val service: FloatingWindowService,
    private val floatWindowDelegate: FloatingWindowController,
    val context: Context?,
    view: View,
    private val wl: WindowManager.LayoutParams
) : View.OnTouchListener {

    /**
     * This is the last raw pointer position. It is reset on each down, so a delta never spans two
     * gestures.
     */
    var lastX: Int = 0
    var lastY: Int = 0

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        DensityUtils.adjustForDensity(view)
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = motionEvent.rawX.toInt()
                lastY = motionEvent.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val selfWidth = view.width
                val selfHeight = view.height

                val x = motionEvent.rawX.toInt()
                val y = motionEvent.rawY.toInt()
                // Deltas are measured from the previous event; a move from raw x 100 to 130 shifts
                // the window 30 px right.
                val dx = x - lastX
                val dy = y - lastY
                lastX = x
                lastY = y
                var targetX = wl.x + dx
                var targetY = wl.y + dy
                wl.x = targetX
                wl.y = targetY

                val bounds = AppUtils.getScreenBounds(service.baseContext)
                AppUtils.getCurrentRotation()
                if (targetX < 0) targetX = 0
                if (targetX > bounds.width() - selfWidth) targetX =
                    bounds.width()

                if (targetY < 0) targetY = 0
                if (targetY > bounds.height() - selfHeight)
                    targetY = bounds.height()

                val manager =
                    service.service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                manager.updateViewLayout(view, wl)
            }

            MotionEvent.ACTION_OUTSIDE -> {
                if (AppState.outsideTouchHide.get() as Boolean) {
                    floatWindowDelegate.sendShowMenu()
                }
            }
        }
        // Returning true for every event means the view's own onTouchEvent is not called for these
        // touches.
        return true
    }
}
