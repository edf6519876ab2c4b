/*
 * Slides a floating window horizontally, one animation frame at a time, and switches it to its
 * collapsed-button layout once it reaches the target x. On each frame the window's x is updated,
 * its layout is pushed to the WindowManager, and its drag touch listener is reinstalled. When it
 * arrives, the arrow's rotation, margins and gravity are set for the chosen side, and a guide
 * dialog may be shown.
 */
package app.overlay

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R
import app.activity.DensityUtils
import app.database.dao.MmkvHolder
import app.database.dao.TransActionCallable
import app.ui.settings.DialogHelper

class BubbleExpandListener(
    val host: FloatMiniWindow,
    val targetX: Int,
    val alignLeft: Boolean,
    val contentView: ViewGroup,
    val bubbleSizeDp: Float,
    val windowManager: WindowManager,
    val collapsedWidth: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, for example from ValueAnimator.ofInt; any other
        // value type makes this cast throw.
        val x = animation.animatedValue as Int
        val params = host.layoutParams
        val service: FloatingWindowService = host.service
        params?.x = x
        // Exact equality, so this branch runs only on a frame whose value equals targetX, normally
        // the animator's end value.
        if (x == targetX) {
            params?.let {
                it.width = collapsedWidth
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.x = x
            }
            // Left alignment keeps the arrow at 0 degrees, and right alignment turns it 180
            // degrees.
            if (alignLeft) {
                contentView.findViewById<View>(R.id.collapseWrap)?.rotation = 0f
            } else {
                contentView.findViewById<View>(R.id.collapseWrap)?.rotation =
                    180f
            }
            host.collapsed = false
            contentView.findViewById<View>(R.id.expandWrap)?.visibility = View.GONE
            contentView.findViewById<View>(R.id.collapseWrap)?.visibility =
                View.VISIBLE
            // The margin is (bubbleSizeDp - 30) / 2 dp, for example 5 dp for a 40 dp bubble or 15
            // dp for a 60 dp bubble.
            val margin = DensityUtils.dpToPx(service, 0f + (10f + bubbleSizeDp - 40f) / 2)
            (contentView.findViewById<FrameLayout>(R.id.collapseWrap)?.layoutParams as FrameLayout.LayoutParams?)?.setMargins(
                0,
                margin,
                0,
                margin
            )
            if (alignLeft) {
                (contentView.findViewById<FrameLayout>(R.id.collapseWrap)?.layoutParams as FrameLayout.LayoutParams?)?.gravity =
                    Gravity.START or Gravity.TOP
            } else {
                (contentView.findViewById<FrameLayout>(R.id.collapseWrap)?.layoutParams as FrameLayout.LayoutParams?)?.gravity =
                    Gravity.END or Gravity.TOP
            }
            val mmkv = MmkvHolder.mMMKV
            // The dialog appears every time the target is reached while this stored flag is still
            // false.
            if (!mmkv.getBoolean("bubble_auto_collapse_guide", false)) {
                DialogHelper.showNoActionDialogWithDefaults(
                    service.service,
                    service.getString(R.string.label_bubble_auto_collapse_guide_content),
                    service.getString(R.string.title_tips),
                    callback = TransActionCallable(4)
                )
            }
        }
        try {
            // The layout is only updated for an attached root view, and any exception is
            // swallowed.
            if (host.rootView?.isAttachedToWindow == true && host.rootView?.windowId != null) {
                windowManager.updateViewLayout(host.rootView, host.layoutParams) //悬浮窗
            }
        } catch (ignored: Exception) {
        }
        host.rootView?.findViewById<View?>(R.id.miniButtonWrap)?.setOnTouchListener(null)
        // A new listener is built on every frame, and the `!!` calls throw if the controller, root
        // view or layout params are null.
        host.rootView?.setOnTouchListener(
            FloatingViewTouchListener(
                service,
                service.controller!!,
                service.applicationContext,
                host.rootView!!,
                host.layoutParams!!,
                host
            )
        ) //悬浮窗
    }
}
