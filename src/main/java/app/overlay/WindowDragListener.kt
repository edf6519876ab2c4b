/*
 * Drags a whole overlay window vertically. A press records the raw y, and each move adds the step
 * since the last event to layoutParams.y and applies it through the WindowManager. The x position
 * is never changed.
 */
package app.overlay

import android.content.Context.WINDOW_SERVICE
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import com.ixbebex.a11y.FloatingWindowService

class WindowDragListener (
    private val service: FloatingWindowService,
    listener: TextsWindow?,
    private val layoutParams: WindowManager.LayoutParams,
    rootView: View
    ) : OnTouchListener {
    private var lastY = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val wm = service.service.getSystemService(WINDOW_SERVICE) as WindowManager
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.rawY.toInt()
                val lastTopY = layoutParams.y
                val lastX = event.rawX.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val yy = event.rawY.toInt()
                val diff = yy - lastY
                lastY = yy
                val xx = event.rawX.toInt()
                val binding = v
                val windowManager = wm
                // A view with no window token is not attached, so the move is not consumed and no
                // layout update is attempted.
                if (binding.windowToken == null) {
                    return false
                }
                // Example: a press at rawY 500 and a move to 520 move the window 20 px down.
                layoutParams.y += diff
                windowManager.updateViewLayout(binding, layoutParams)
            }
            MotionEvent.ACTION_UP -> {}
        }
        return true
    }

}
