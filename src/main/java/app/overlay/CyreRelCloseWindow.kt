/*
 * Floating control panel shown during translation, pinned to the top-right or bottom-right corner.
 * Its buttons are wired to CyreRelClickListener with codes 0 to 6. createView builds the window
 * parameters and view tree, hides the action panel and shows the setting buttons that the mask
 * style allows. The expanded flag, collapse and hideTimer together track whether that panel is
 * open. attachView shows the window and then rescales the content to the stored size choice, using
 * the ratio to the current scale, because scaleView multiplies whatever sizes the views already
 * have.
 */
package app.overlay

import android.graphics.PixelFormat
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.activity.DensityUtils
import app.cyrerel.job.MaskStyle
import app.database.dao.MmkvHolder
import app.locale.AppUtils
import app.task4.FloatingWindowManager
import app.task4.SettingsDefaults
import app.translate.AppState
import app.translate.CommonManager
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R
import app.compat.WindowCompat as CutoutHelper
import app.helper.CommonUtils
import java.util.Timer
import kotlin.math.abs

/**
 * 翻译中的关闭窗口
 *
 * 可以关闭翻译，暂停翻译，重新框选，调节外观等
 */
class CyreRelCloseWindow(
    @JvmField val service: FloatingWindowService, manager: FloatingWindowManager, listener: FloatingWindowManager
) : BaseFloatWindow(service, manager, listener) {
    @JvmField val tag = "CyreRelCloseSelectedWindow"
    /**
     * 表示当前视图是否处于展开状态的标志。
     * true 表示展开状态，false 表示收起状态。
     */
    @JvmField var expanded = false

    /**
     * 隐藏计时器
     */
    @JvmField var hideTimer: Timer? = null

    /**
     * 当前窗口内容的缩放比例
     */
    var scale = 1.0f

    override fun createView() {
        layoutParams = WindowManager.LayoutParams().apply {
            type = AppUtils.getOverlayType(service.service)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CutoutHelper.applyCutoutMode(this)
            }
            // Not focusable and not touch-modal, so touches outside the panel's bounds go to the
            // windows behind it.
            this.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP or Gravity.START
            format = PixelFormat.TRANSPARENT
        }

        layoutParams?.let { params ->
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            if (SettingsDefaults.maskStyle.value == MaskStyle.MASK) {
                AppUtils.applyOverlayFlags(params)
            }
        }

        // 设置浮窗尺寸为 WRAP_CONTENT
        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT

        val position = SettingsDefaults.inputPosition.value
        // Only the value "top" pins the panel to the top edge, offset down by the status bar
        // height; any other value pins it to the bottom with no y offset.
        if (position == "top") {
            layoutParams?.gravity = Gravity.TOP or Gravity.END
            layoutParams?.y = CommonManager.statusBarHeight
        } else {
            layoutParams?.gravity = Gravity.BOTTOM or Gravity.END
        }

        rootView =
            LayoutInflater.from(service).inflate(R.layout.window_floating_auto_trans_close_selected, null) as ViewGroup

        val mCache = MmkvHolder.mMMKV
        // The guide is visible until this stored key becomes true; this window only reads the key.
        val selected = mCache.getBoolean("auto_trans_select_rect2_guide", false)
        if (selected) {
            rootView?.let { CommonUtils.setViewVisibility(it, R.id.guideWrap, View.GONE) }
        } else {
            rootView?.let { CommonUtils.setViewVisibility(it, R.id.guideWrap, View.VISIBLE) }
        }

        rootView!!.findViewById<View>(R.id.close).setOnClickListener(CyreRelClickListener(this, 0))
        rootView!!.findViewById<ImageView>(R.id.pause).setOnClickListener(CyreRelClickListener(this, 1))
        rootView!!.findViewById<View>(R.id.reSelect1).setOnClickListener(CyreRelClickListener(this, 2))
        rootView!!.findViewById<View>(R.id.reSelect2).setOnClickListener(CyreRelClickListener(this, 3))
        rootView!!.findViewById<View>(R.id.formatSizeSetting).setOnClickListener(CyreRelClickListener(this, 4))
        rootView!!.findViewById<View>(R.id.tuneSetting).setOnClickListener(CyreRelClickListener(this, 5))

        rootView!!.findViewById<View>(R.id.expandWrap).setOnClickListener(CyreRelClickListener(this, 6))

        // 默认隐藏操作面板
        rootView!!.findViewById<View>(R.id.actions).visibility = View.GONE

        // The rotation animation starts on the expand background as soon as the view is created.
        val rotate = AnimationUtils.loadAnimation(service, R.anim.rotate_animation)
        rootView!!.findViewById<View>(R.id.expandBg).startAnimation(rotate)

        // HIGHLIGHT shows both setting buttons, MASK shows only the text size button, and any
        // other style hides both.
        when (SettingsDefaults.maskStyle.value) {
            MaskStyle.HIGHLIGHT -> {
                rootView!!.findViewById<ImageView>(R.id.formatSizeSetting).visibility = View.VISIBLE
                rootView!!.findViewById<ImageView>(R.id.tuneSetting).visibility = View.VISIBLE
            }

            MaskStyle.MASK -> {
                rootView!!.findViewById<ImageView>(R.id.formatSizeSetting).visibility = View.VISIBLE
                rootView!!.findViewById<ImageView>(R.id.tuneSetting).visibility = View.GONE
            }

            else -> {
                rootView!!.findViewById<ImageView>(R.id.formatSizeSetting).visibility = View.GONE
                rootView!!.findViewById<ImageView>(R.id.tuneSetting).visibility = View.GONE
            }
        }

        rootView!!.setOnTouchListener { _, _ ->
            // 返回true消费触摸事件，防止穿透到底层View
            true
        }
    }

    /**
     * 收起展开的选项按钮
     */
    fun collapse() {
        // 检查根视图是否存在，并且当前展开状态为展开状态
        val root = this.rootView ?: return
        // Collapsing an already collapsed panel does nothing, so repeated calls are harmless.
        if (!this.expanded) {
            return
        }

        // 将展开按钮的旋转角度复位到 0 度
        root.findViewById<ImageView>(R.id.expand).rotation = 0f
        // 根据 ID 隐藏操作面板的视图
        CommonUtils.setViewVisibility(root, R.id.actions, View.GONE)
        // 将根容器的透明度设置为 0.4
        root.findViewById<ViewGroup>(R.id.rootWrap).alpha = 0.4f

        // Collapsed padding is 4 dp at the sides and 2 dp at the top and bottom, together with 0.4
        // alpha, for the dimmed small state.
        val rootPadding = DensityUtils.dp(service, 2f)
        val leftPadding = DensityUtils.dp(service, 4f)
        val rightPadding = DensityUtils.dp(service, 4f)
        root.findViewById<ViewGroup>(R.id.rootWrap)
            .setPadding(leftPadding, rootPadding, rightPadding, rootPadding)
        // 将展开状态标志设置为 false，表示已收起
        this.expanded = false
        // Cancelling the timer stops any task still scheduled on it once the panel is closed by
        // hand.
        hideTimer?.cancel()
    }

    override fun attachView() {
        show()
        val role = AppState.closeWindowScale.getOrDefault(1)
        // Stored value 0 maps to 0.8, 2 maps to 1.5, and anything else, including the default 1,
        // maps to 1.
        val newScale = when (role) {
            0 -> 0.8f
            2 -> 1.5f
            else -> 1f
        }

        // The 0.01 tolerance skips rescaling when the size is unchanged, so each attach does not
        // shrink or grow the views again.
        if (abs(this.scale - newScale) > 0.01f) {
            // scaleView multiplies existing sizes, so the ratio is taken against the current
            // scale, e.g. going from 0.8 to 1.5 uses 1.875, and an 80 px width becomes 150 px.
            val ratio = newScale / this.scale
            val group = this.rootView!!.findViewById<ViewGroup>(R.id.rootWrap)
            scaleView(group, ratio)
            this.scale = newScale
        }

        // Rescaling happens after show() and before the base attach.
        super.attachView()
    }

    companion object {
        fun scaleView(view: View, scale: Float) {
            view.layoutParams?.let {
                // 处理 View 的 LayoutParams 的 layout_width 属性
                if (it.width > 0) {
                    // toInt truncates, so for example 15 px times 0.8 gives 12 px.
                    it.width = (it.width * scale).toInt()
                }
                // 处理 View 的 LayoutParams 的 layout_height 属性
                if (it.height > 0) {
                    it.height = (it.height * scale).toInt()
                }
                // 若 View 的 LayoutParams 为 MarginLayoutParams 类型，同时处理外边距
                if (it is ViewGroup.MarginLayoutParams) {
                    it.leftMargin = (it.leftMargin * scale).toInt()
                    it.topMargin = (it.topMargin * scale).toInt()
                    it.rightMargin = (it.rightMargin * scale).toInt()
                    it.bottomMargin = (it.bottomMargin * scale).toInt()
                }
                // 将修改后的 LayoutParams 应用到 View 上
                view.layoutParams = it
            }

            // 处理 View 的内边距，将其值按比例缩放
            val paddingLeft = (view.paddingLeft * scale).toInt()
            val paddingTop = (view.paddingTop * scale).toInt()
            val paddingRight = (view.paddingRight * scale).toInt()
            val paddingBottom = (view.paddingBottom * scale).toInt()
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

            // 若当前 View 是 TextView 类型，处理文本大小
            if (view is TextView) {
                // textSize is in pixels, so the new size is set with COMPLEX_UNIT_PX to keep
                // density from being applied twice.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize * scale)
            }

            // 若当前 View 是 ViewGroup 类型，递归处理其子 View
            if (view is ViewGroup) {
                val count = view.childCount
                for (i in 0 until count) {
                    // Recurses depth-first so every descendant gets the same ratio, including the
                    // padding, margins and text size set on it.
                    scaleView(view.getChildAt(i), scale)
                }
            }
        }
    }
}
