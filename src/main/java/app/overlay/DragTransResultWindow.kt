/*
 * Shows a translation in a draggable overlay card. The card sits just above the trigger area,
 * drops below it when there is no room above, and is centred when no area is given. createView
 * builds the window at full screen width and makes a first guess at its position. attachView fills
 * in the text, font size and close/copy buttons, installs the drag handler, attaches the window,
 * then posts a second positioning pass that uses the measured size. During a drag the touch
 * handler moves the window, and on release it animates the card to the nearer left or right edge.
 */
package app.overlay

import android.animation.ValueAnimator
import android.graphics.Rect
import app.locale.AppUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.postDelayed
import androidx.core.view.postDelayed
import app.activity.Logger
import app.compat.WindowCompat
import app.task4.FloatingWindowManager
import app.translate.AppState
import app.translate.CommonManager
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R

class DragTransResultWindow(
    @JvmField val windowService: FloatingWindowService,
    private val companion: FloatingWindowManager,
    listener: FloatingWindowManager,
    @JvmField val text: String,
    private val anchorRect: Rect? // 触发区域rect(没有为null)
) : BaseFloatWindow(windowService, companion, listener) {

    override val logTag: String = "FloatDragTransResultWindow"

    /**
     * Window position minus finger position at ACTION_DOWN; adding this to later raw coordinates
     * keeps the card under the same point of the finger.
     */
    private var touchOffsetX = 0
    private var touchOffsetY = 0
    /**
     * Finger position at ACTION_DOWN, used to measure how far the gesture has moved before it
     * counts as a drag.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Set once the finger moves more than 10 px from the down point; only then do moves reposition
     * the window and release snap it to an edge.
     */
    private var dragging = false
    private val snapThreshold = CommonManager.density * 10

    override fun createView() {
        val service = windowService
        layoutParams = AppUtils.createOverlayLayoutParams(service.service)
        layoutParams!!.gravity = Gravity.START or Gravity.TOP
        // Replaces whatever flags the helper set. The window stays focusable and touchable so the
        // buttons and dragging work, and FLAG_NOT_TOUCH_MODAL lets touches outside it go to the
        // windows below.
        layoutParams!!.flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)

        val rootView = View.inflate(
            service,
            R.layout.floating_drag_trans_result,
            null
        ) as ViewGroup

        this.rootView = rootView
        val screenBound = AppUtils.getScreenBounds(service.baseContext)
        // The card is as wide as the screen, so the centring branch below gives x = 0; e.g. a
        // 1080x2400 screen gives x = (1080 - 1080) / 2 = 0 and y = 1200.
        val width = (1.0 * screenBound.width()).toInt()
        layoutParams!!.width = width
        layoutParams!!.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 在anchorRect附近展示
        if (anchorRect != null && !anchorRect.isEmpty) {
            // No text height is known yet, so positionWindow falls back to its 120 dp estimate;
            // attachView repeats the call later with the measured size.
            positionWindow(width, screenBound, null)
        } else {
            // 没有尺寸信息,居中
            layoutParams!!.x = (screenBound.width() - width) / 2
            layoutParams!!.y = screenBound.height() / 2
        }
    }

    /**
     * 根据文本高度重新定位到anchorRect正上方(如果上方空间不够在正下方)
     */
    fun positionWindow(width: Int, screenBound: Rect, textHeight: Int?) {
        val density = CommonManager.density
        val gap = (4 * density).toInt()
        // Without a measured height the card is assumed to be 120 dp tall. E.g. at density 2 the
        // gap is 8 and the estimate 240, so an anchor whose top is at 500 gives y = 500 - 240 - 8
        // = 252, while a top at 100 (less than 248) puts the card 8 px below the anchor's bottom.
        val wHeight = textHeight ?: (120 * density).toInt()
        // Both callers check that anchorRect is non-null and non-empty before calling; the !!
        // relies on that.
        val anchorRect = this.anchorRect!!

        // 水平居中anchorRect,限制在屏幕内
        var x = anchorRect.left + (anchorRect.width() / 2 - width / 2)
        // Clamps the left side first, then the right. With width 600 on a 1080 screen at density 2
        // (padding 10), an anchor at left 100 with width 200 gives x = 100 + (100 - 300) = -100,
        // which is clamped to 10. If the card is wider than the screen minus both paddings, the
        // right clamp wins.
        val screenPadding = (5 * CommonManager.density).toInt()
        if (x < screenPadding) x = screenPadding
        if (x + width > screenBound.width() - screenPadding) {
            x = screenBound.width() - width - screenPadding
        }

        val y: Int
        // 上面有足够空间
        if (anchorRect.top >= wHeight + gap) {
            y = anchorRect.top - wHeight - gap
        } else {
            y = anchorRect.bottom + gap
        }

        layoutParams!!.x = x
        layoutParams!!.y = y
    }

    override fun attachView() {
        // A second call on a window that is already shown only makes a GONE root visible again;
        // the text and listeners are set up on the first attach only.
        if (showing) {
            if (rootView != null) {
                if (rootView!!.visibility == View.GONE) {
                    rootView!!.visibility = View.VISIBLE
                }
            }
            return
        }
        show()

        val rootView = rootView!!

        // 设置译文文本
        val transText = rootView.findViewById<TextView>(R.id.transText)
        transText.text = text
        // The size is in sp and comes from the user setting held in AppState.
        transText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppState.DragTransResultFontSize.value.value.toFloat())

        // 关闭按钮
        rootView.findViewById<ImageView>(R.id.closeButton).setOnClickListener(ActionClickListener(this, 0))

        // 复制按钮
        rootView.findViewById<ImageView>(R.id.copyButton).setOnClickListener(ActionClickListener(this, 1))

        // 整个浮窗区域拦截触摸,防止穿透
        rootView.findViewById<View>(R.id.root)?.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                // Each gesture starts fresh: the offsets and start point are read again and
                // dragging is reset.
                MotionEvent.ACTION_DOWN -> {
                    touchOffsetX = layoutParams!!.x - event.rawX.toInt()
                    touchOffsetY = layoutParams!!.y - event.rawY.toInt()
                    downRawX = event.rawX
                    downRawY = event.rawY
                    dragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downRawX
                    val dy = event.rawY - downRawY
                    // This compares a squared distance, so 100 means a radius of 10 raw pixels;
                    // smaller jitter leaves the card in place, so a tap is not turned into a drag.
                    if (!dragging && (dx * dx + dy * dy > 100)) {
                        dragging = true
                    }
                    if (dragging) {
                        val width = v.width
                        val screenBound = AppUtils.getScreenBounds(windowService.baseContext)
                        val screenWidth = screenBound.width()
                        val screenHeight = screenBound.height()
                        // Keeps at least 30 dp of the card on screen. x may go left until only
                        // minVisible of the width remains, and y stays between minVisible and
                        // screen height minus minVisible. E.g. width 1080 at density 2 on a 1080
                        // screen gives x in [60 - 1080, 1080 - 60] = [-1020, 1020].
                        val minVisible = (30 * CommonManager.density).toInt()

                        var newX = event.rawX.toInt() + touchOffsetX
                        var newY = event.rawY.toInt() + touchOffsetY

                        // 限制最小可见范围(至少 minVisible 像素可见)
                        newX = newX.coerceIn(minVisible - width, screenWidth - minVisible)
                        newY = newY.coerceIn(minVisible, screenHeight - minVisible)

                        layoutParams!!.x = newX
                        layoutParams!!.y = newY
                        WindowCompat.updateLayoutParamsFor30(rootView, layoutParams!!)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) {
                        val width = v.width
                        val screenBound = AppUtils.getScreenBounds(windowService.baseContext)
                        val screenWidth = screenBound.width()

                        // 吸附到最近边缘
                        val fromLeft = layoutParams!!.x
                        // Measures the distance to each screen side; a tie goes right. E.g. x =
                        // 300 and width 400 on 1080 give fromLeft 300 < fromRight 380, so the card
                        // slides to x = 0 over 200 ms. Only x is animated; y stays where the drag
                        // left it.
                        val fromRight = screenWidth - layoutParams!!.x - width

                        if (fromLeft < fromRight) {
                            val anim = ValueAnimator.ofInt(layoutParams!!.x, 0)
                            anim.duration = 200
                            anim.addUpdateListener { animation ->
                                layoutParams!!.x = animation.animatedValue as Int
                                WindowCompat.updateLayoutParamsFor30(rootView, layoutParams!!)
                            }

                            anim.start()
                        } else {
                            val anim =
                                ValueAnimator.ofInt(layoutParams!!.x, screenWidth - width)
                            anim.duration = 200
                            anim.addUpdateListener { animation ->
                                layoutParams!!.x = animation.animatedValue as Int
                                WindowCompat.updateLayoutParamsFor30(rootView, layoutParams!!)
                            }

                            anim.start()
                        }
                    }
                    // Cleared after the snap so the next gesture is treated as a tap until it
                    // passes the threshold.
                    dragging = false
                }
            }
            // Returning true for ACTION_DOWN is what makes the root receive the MOVE and UP events
            // that follow in the same gesture.
            true
        }

        super.attachView()
        // 在DecorView存在后重新定位（anchorRect附近）
        if (anchorRect != null && !anchorRect.isEmpty) {
            // Posted because width and height read 0 until the attached window has been laid out;
            // a zero size skips this pass and keeps the createView estimate.
            this.rootView?.post {
                val measuredWidth = rootView.width
                val measuredHeight = rootView.height
                if (measuredWidth > 0 && measuredHeight > 0) {
                    // Uses the real height, so the above-or-below choice and the gap rest on the
                    // measured card rather than on the 120 dp guess.
                    positionWindow(measuredWidth, AppUtils.getScreenBounds(windowService.baseContext), measuredHeight)
                    WindowCompat.updateLayoutParamsFor30(rootView, layoutParams!!)
                }
            }
        }
    }
}
