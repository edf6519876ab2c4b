/*
 * Lets the user drag a floating overlay window by touch. On press it records the raw pointer
 * position and, if the panel held in config is not yet enabled, enables and attaches it. On each
 * move it shifts the window's layout params by the pointer delta, keeps the window clear of the
 * selected rectangle, clamps it to the screen and pushes the new position to the WindowManager.
 * lastTouchX/lastTouchY carry the pointer between events, so move deltas rely on a preceding
 * press.
 */
package app.overlay

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.locale.AppUtils
import app.task4.FloatingWindowController
import app.translate.CommonManager
import com.ixbebex.a11y.FloatingWindowService

class FloatingWindowTouchListener(private val service:FloatingWindowService, private val floatWindowDelegate: FloatingWindowController, val context: Context?, private val rootView: View, private val layoutParams: WindowManager.LayoutParams, private val selectedRect: Rect, private val config: CyreRelResultWindow) :
    View.OnTouchListener {
    /**
     * Raw screen coordinates of the last handled event; each move measures from these and then
     * overwrites them, so deltas are step by step rather than from the press point.
     */
    var lastTouchX = 0
    var lastTouchY = 0

    init {
        val y = CommonManager.windowSize.y
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = motionEvent.rawX.toInt()
                lastTouchY = motionEvent.rawY.toInt()
                if (!this.config.panelEnabled) {
                    this.config.panelEnabled = true
                    this.config.attachView()
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val width = rootView.width
                val height = this.rootView.height
                val rawX = motionEvent.rawX.toInt()
                val rawY = motionEvent.rawY.toInt()
                val i = rawX - this.lastTouchX
                var i2 = rawY - this.lastTouchY
                layoutParams.y
                val rect = this.selectedRect
                val i3 = rect.top
                // Keep the panel from crossing over the selected area
                val showOnTop = config.isShowOnTop()
                // Above the selection, a step that would bring the window's bottom to rect.top is
                // dropped: y=100, height=200, rect.top=310 and a step of 10 gives 310 ≥ 310, so i2
                // becomes 0.
                if (showOnTop && layoutParams.y + height + i2 >= rect.top) {
                    i2 = 0
                } else if (!showOnTop) {
                    val i4 = layoutParams.y + i2
                    val i5 = rect.bottom + this.config.panelMargin
                    // Below the selection, the top snaps to rect.bottom plus panelMargin:
                    // bottom=500, margin=20, y=530 and a step of -20 gives 510 ≤ 520, so i2 = -10
                    // and y lands at 520.
                    if (i4 <= i5) {
                        i2 = i5 - layoutParams.y
                    }
                }
                val x = layoutParams.x + i
                var i6 = layoutParams.y + i2
                val screenBounds = AppUtils.getScreenBounds(service.baseContext)
                AppUtils.getCurrentRotation()

                val i7 = if (x >= 0) x else 0
                // If the view is wider than the screen, this upper bound is negative and overrides
                // the clamp to 0.
                val i8 = if (i7 > screenBounds.width() - width) screenBounds.width() - width else i7

                val i9 = CommonManager.statusBarHeight
                if (i6 < i9) {
                    i6 = i9
                }
                // The lower limit is the full screen height, not height minus the view, so the
                // window can move mostly off the bottom edge.
                val i10 = if (i6 > screenBounds.height()) screenBounds.height() else i6
                layoutParams.x = i8
                layoutParams.y = i10
                // Layout updates are pushed only while the view is attached to a window.
                if (this.rootView.windowToken != null || this.rootView.isAttachedToWindow) {
                    val windowManager =  service.service.getSystemService("window") as WindowManager
                    windowManager.updateViewLayout(this.rootView, this.layoutParams)
                }
                this.lastTouchX = rawX
                this.lastTouchY = rawY
                return true
            }

            else -> {}
        }
        return true
    }
}
