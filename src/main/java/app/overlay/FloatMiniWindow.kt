package app.overlay

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import app.activity.DensityUtils
import app.compat.WindowCompat
import app.database.dao.MmkvHolder
import app.floating.observer.MultiTimerTask
import app.json.GsonHolder
import app.locale.AppUtils
import app.task4.FloatingWindowManager
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R
import java.util.Timer

/**
 * The floating mini button over other apps. The button window keeps its place from
 * "floating_icon_coordinate"; a tap on it expands the more-buttons (topWrap, bottomWrap) and
 * collapse() folds them again. With "bubble_auto_collapse_enable" on, the window snaps to the
 * nearest screen edge as a small bubble (collapseWrap) after "mini_window_collapse_time"
 * seconds; collapsed is true while the full button shows and false while the bubble shows.
 */
class FloatMiniWindow(
    @JvmField val service: FloatingWindowService,
    @JvmField val manager: FloatingWindowManager,
    outsideTouchListener: FloatingWindowManager
) : BaseFloatWindow(service, manager, outsideTouchListener) {

    override val logTag: String = "FloatMiniWindow"

    @JvmField
    val tag: String = "FloatMiniWindow"

    @JvmField
    val TAG: String = tag

    @JvmField
    val context: Context = service

    /** True while the full button shows at its place; false while the edge bubble shows. */
    @JvmField
    var collapsed = true

    /** True while the more-buttons around the mini button are shown. */
    @JvmField
    var isExpanded = false

    /** Whether touches on the button move the window. */
    @JvmField
    var draggable = true

    /** Pending snap to the edge, see scheduleCollapse. */
    @JvmField
    var collapseTimer: Timer? = null

    /** Polls the battery-optimisation setting while the user is in the system settings. */
    @JvmField
    var delayTimer: Timer? = null

    @JvmField
    var timer: Timer? = null

    override fun createView() {
        val params = WindowManager.LayoutParams()
        params.type = AppUtils.getOverlayType(service.service)
        // The cutout mode is set only from API 28 on.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowCompat.applyCutoutMode(params)
        }
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // -2 is PixelFormat.TRANSLUCENT.
        params.format = -2
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        // 8388659 is Gravity.TOP | Gravity.START: x and y count from the top-left corner.
        params.gravity = 8388659
        val saved = MmkvHolder.mMMKV.getString("floating_icon_coordinate", null)
        // The stored value is a Point as JSON, for example {"x":0,"y":600}. A missing or empty
        // value uses the default place below.
        val position = if (saved.isNullOrEmpty()) null else GsonHolder.getGson().fromJson(saved, Point::class.java)
        if (position != null) {
            params.x = position.x
            params.y = position.y
        } else {
            params.x = 0
            // The default place is the left edge, a third of the way down. For example, a screen
            // 2400 pixels high gives y = 800.
            params.y = AppUtils.getScreenBounds(service).height() / 3
        }
        AppUtils.applyOverlayFlags(params)
        layoutParams = params

        val view = LayoutInflater.from(service).inflate(R.layout.window_floating_mini, null) as ViewGroup
        rootView = view
        view.findViewById<View>(R.id.areaTrans)?.setOnClickListener(MenuClickListener(this, 0))
        view.findViewById<View>(R.id.fullscreenTrans)?.setOnClickListener(MenuClickListener(this, 1))
        view.findViewById<View>(R.id.ixvaVexEnhance)?.setOnClickListener(MenuClickListener(this, 2))
        view.findViewById<View>(R.id.fixedIxvaVex)?.setOnClickListener(MenuClickListener(this, 3))
        view.findViewById<View>(R.id.autoTrans)?.setOnClickListener(MenuClickListener(this, 4))
        view.findViewById<View>(R.id.dragTrans)?.setOnClickListener(MenuClickListener(this, 5))
        refreshIcon()
        resizeCard()
        // Puts the touch listener on the button, with the window in its full-button state.
        FloatWindowRunnable(this, 0).run()
        // The snap countdown starts as soon as the view exists.
        scheduleCollapse()
    }

    /** Called before the first move of a drag while the window is not draggable. */
    fun beginMove() {
        // A cancelled Timer cannot be scheduled again, so the field is cleared and
        // scheduleCollapse makes a new one.
        collapseTimer?.cancel()
        collapseTimer = null
    }

    /** The window was moved: a pending snap to the edge starts counting again. */
    fun onPositionChanged() {
        scheduleCollapse()
    }

    /** Folds the more-buttons, leaving the mini button. */
    fun collapse() {
        isExpanded = false
        val view = rootView ?: return
        view.findViewById<View>(R.id.topWrap)?.visibility = View.GONE
        view.findViewById<View>(R.id.bottomWrap)?.visibility = View.GONE
        refreshLayout()
    }

    /** Lays the window out again with its current params. */
    fun refreshLayout() {
        val view = rootView ?: return
        val params = layoutParams ?: return
        // Until the window is attached, the params are only kept and nothing is laid out.
        if (!attached) {
            return
        }
        try {
            val windowManager = service.service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.updateViewLayout(view, params)
        } catch (e: Exception) {
            app.activity.Logger.error(logTag, "refreshLayout error:" + e.message, e)
        }
    }

    /** The button shows selected while a translation job runs. */
    fun refreshState() {
        val view = rootView ?: return
        // A null value counts as no job running.
        val running = FlowDefaults.transJobRunning.value == true
        view.findViewById<ImageView>(R.id.miniButton)?.isSelected = running
        if (!running) {
            hideSpinner()
        }
    }

    fun hideSpinner() {
        rootView?.findViewById<View>(R.id.miniLoading)?.visibility = View.GONE
    }

    /** The button gets the icon size of the settings (45 dp while nothing is set). */
    fun resizeCard() {
        val view = rootView ?: return
        val button = view.findViewById<ImageView>(R.id.miniButton) ?: return
        // A null setting falls back to 45 dp.
        val size = DensityUtils.dpToPx(service, ((SettingsDefaults.angleDegrees.value as Number?)?.toFloat() ?: 45f))
        val params = button.layoutParams
        params.width = size
        params.height = size
        button.layoutParams = params
        refreshLayout()
    }

    /** Shows the user's custom icon on the button, else the built-in one. */
    fun refreshIcon() {
        val view = rootView ?: return
        val button = view.findViewById<ImageView>(R.id.miniButton) ?: return
        // Without premium or trial the custom icon is ignored, and the built-in one shows.
        val customIcon = if (user.UserManager.hasPremiumOrTrial()) user.UserManager.getUserExt().customIcon else ""
        if (customIcon.isNotEmpty()) {
            com.bumptech.glide.Glide.with(service).load(customIcon).into(button)
        } else {
            button.setImageResource(R.drawable.ic_float_button)
        }
    }

    /** Starts the wait before the window snaps to the edge, when auto-collapse is on. */
    fun scheduleCollapse() {
        collapseTimer?.cancel()
        collapseTimer = null
        val mmkv = MmkvHolder.mMMKV
        // With auto-collapse off, no timer runs, and any pending one was already cancelled above.
        if (!mmkv.getBoolean("bubble_auto_collapse_enable", false)) {
            return
        }
        // The value is in seconds, 20 by default. For example, 20 gives 20000 ms; the 1000L keeps
        // the product in a long.
        val seconds = mmkv.getInt("mini_window_collapse_time", 20)
        // The old timer is cancelled first, so at most one snap is ever pending.
        collapseTimer = Timer().also { it.schedule(MultiTimerTask(this, 7), seconds * 1000L) }
    }

    /** Moves the window to the nearest screen edge as the bubble. */
    fun snapToEdge() {
        FloatWindowRunnable(this, 2).run()
    }

    /** Takes the bubble back to the full button at its place. */
    fun restoreWindow() {
        val view = rootView ?: return
        view.findViewById<View>(R.id.collapseWrap)?.visibility = View.GONE
        view.findViewById<View>(R.id.expandWrap)?.visibility = View.VISIBLE
        // The width goes back to WRAP_CONTENT so the window fits the full button again.
        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        FloatWindowRunnable(this, 0).run()
        refreshLayout()
    }

    /** A touch on the bubble: back to the full button, and the snap starts counting again. */
    fun refreshWindow() {
        restoreWindow()
        scheduleCollapse()
    }

    override fun destroy() {
        // All three timers are cancelled before the window is torn down, so no scheduled task
        // fires afterwards.
        collapseTimer?.cancel()
        collapseTimer = null
        delayTimer?.cancel()
        delayTimer = null
        timer?.cancel()
        timer = null
        super.destroy()
    }
}
