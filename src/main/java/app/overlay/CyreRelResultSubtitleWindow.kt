/*
 * Shows translated text as a floating strip of single-line subtitles placed directly above or
 * below a selected rectangle on the screen. createView builds the window's layout parameters,
 * inflates the layout and picks a first y from the configured vertical part type and the
 * selection. attachView then rebuilds one text view per translated item in textNodes, measures the
 * content, and moves and resizes the window so it fits between the selection and the status bar or
 * bottom bar. mSelectedRect and textNodes must be filled before these calls, and pendingRefresh
 * decides whether attachView rebuilds the content and restarts the hide timer.
 */
package app.overlay

import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import app.activity.DensityUtils
import app.activity.Logger
import app.cyrerel.job.VerticalPartType
import app.util3.BaseDataBinderMapper
import app.floating.observer.MultiTimerTask
import app.task4.FloatingWindowManager
import app.task4.SettingsDefaults
import app.translate.CommonManager
import app.ui.popup.SubtitleTextView
import app.locale.AppUtils
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R
import com.ixbebex.manager.CyreRelConfig
import com.ixbebex.manager.TransItem
import java.util.Timer
import kotlin.math.max
import kotlin.math.min

class CyreRelResultSubtitleWindow(service: FloatingWindowService,
                                    progressManager: FloatingWindowManager,
                                    timerManager: FloatingWindowManager)
    : BaseFloatWindow(service, progressManager, timerManager) {

    val service: FloatingWindowService
    override val logTag = "CyreRelResultSubtitleWindow"

    /**
     * Returns false only when the selection's top lies within 200dp of the window top and the room
     * below the selection is at least as large as its top offset; otherwise it returns true.
     * Example at density 3: top 100, bottom 300 and height 2400 give 100 < 600 and 2100 >= 100, so
     * the result is false and the strip goes below.
     */
    fun isOnTop(): Boolean {
        val h = CommonManager.windowSize.y
        val result = !(mSelectedRect.top < DensityUtils.dpToPx(service, 200f) && h - mSelectedRect.bottom >= mSelectedRect.top)
        return result
    }

    /**
     * Read once from the shared holder at construction; the non-null assertion throws if no config
     * has been loaded yet.
     */
    @JvmField val config: CyreRelConfig
    /**
     * Source items for attachView; only items whose trans is non-null become subtitles. Both
     * createView and destroy clear this list.
     */
    @JvmField val textNodes: MutableList<TransItem>
    /**
     * Text views built in the most recent refresh, kept in textNodes order.
     */
    val subtexts: MutableList<SubtitleTextView>
    /**
     * Gap in pixels between the window and the selection, 4 density units, e.g. 12 px at density
     * 3.
     */
    @JvmField val margin: Int
    /**
     * Minimum clearance from the status bar or bottom bar, and the smallest height the window gets
     * when it sits above the selection.
     */
    val edgeMargin: Int
    /**
     * Measured width of the root view from the last attachView; it decides between MATCH_PARENT
     * and WRAP_CONTENT width.
     */
    var contentWidth = 0

    init {
        config = BaseDataBinderMapper.cyreRelConfig!!
        this.service = service
        textNodes = mutableListOf()
        subtexts = mutableListOf()
        val d = CommonManager.density
        margin = (4 * d).toInt()
        edgeMargin = DensityUtils.dpToPx(service, 10f)
    }

    override fun createView() {
        val context = service.service
        layoutParams = WindowManager.LayoutParams().apply {
            type = AppUtils.getOverlayType(context)
            if (Build.VERSION.SDK_INT >= 28) {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            flags = (WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            format = PixelFormat.TRANSPARENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // Sets the hidden private flag through reflection so that position updates are not
            // animated; on any failure the error is only logged and the window is created without
            // the flag.
            try {
                val paramsClass = Class.forName("android.view.WindowManager\$LayoutParams")
                val privateFlagsField = paramsClass.getField("privateFlags")
                val noMoveAnimationField = paramsClass.getField("PRIVATE_FLAG_NO_MOVE_ANIMATION")
                val wmParamsFlags = privateFlagsField.getInt(this)
                val flagNoMoveAnimation = noMoveAnimationField.getInt(this)
                privateFlagsField.setInt(this, wmParamsFlags or flagNoMoveAnimation)
            } catch (e: Exception) {
                Logger.e(logTag, "no_move_animation exception: " + e.localizedMessage)
            }
        }
        // Inflated with a null parent, so the layout's root layout params are not applied; the
        // window size comes from layoutParams instead.
        rootView = LayoutInflater.from(service).inflate(R.layout.floating_auto_trans_result_subtitle, null) as ViewGroup
        textNodes.clear()

        // First y: just under the status bar when the strip belongs on top, else just below the
        // selection; attachView may move it again. This reads mSelectedRect, so it must be set
        // before createView.
        if (config.verticalPartType == VerticalPartType.AUTO && isOnTop() || config.verticalPartType == VerticalPartType.TOP) {
            layoutParams!!.y = CommonManager.statusBarHeight
        } else {
            layoutParams!!.y = mSelectedRect.bottom + margin
        }

        rootView!!.findViewById<View>(R.id.textDecrease).setOnClickListener(CyreRelConfigClickListener(this, 0))
        rootView!!.findViewById<View>(R.id.textIncrease).setOnClickListener(CyreRelConfigClickListener(this, 1))
        rootView!!.findViewById<View>(R.id.darkMode).setOnClickListener(CyreRelConfigClickListener(this, 2))

        // Same condition as above, captured so the swap listener knows which side was chosen at
        // creation time.
        val isTop = config.verticalPartType == VerticalPartType.AUTO && isOnTop() || config.verticalPartType == VerticalPartType.TOP
        rootView!!.findViewById<View>(R.id.swapVert).setOnClickListener(PartToggleListener(this, isTop, 0))
        // Posted on the main thread 5000 ms after creation, whether or not the window is refreshed
        // in the meantime.
        Handler(Looper.getMainLooper()).postDelayed(DismissRunnable(this, 0), 5000)
    }

    /**
     * Flips the bar between VISIBLE and GONE. Showing it also marks the content for a rebuild and
     * calls attachView, while hiding it does no re-layout.
     */
    fun toggleBar() {
        val visible = isBarVisible
        rootView?.apply {
            if (visible) {
                isBarVisible = false
                findViewById<View>(R.id.bar).visibility = View.GONE
            } else {
                isBarVisible = true
                findViewById<View>(R.id.bar).visibility = View.VISIBLE
                pendingRefresh = true
                attachView()
            }
        }
    }

    /**
     * Its scheduled task is replaced on each refreshing attachView and cancelled in destroy.
     */
    var hideTimer: Timer? = null
    var isBarVisible = true
    @JvmField var pendingRefresh = true
    /**
     * Selection bounds, compared against windowSize.y and statusBarHeight, so they share the
     * window's vertical coordinates.
     */
    @JvmField var mSelectedRect: Rect = Rect()
    /**
     * Shows the window and optionally rebuilds the subtitles, then recomputes width, y and height
     * before the base class receives these params.
     */
    override fun attachView() {
        show()
        rootView?.visibility = View.VISIBLE
        val textList = textNodes
        // Without a refresh the bar is hidden and every subtitle is removed, leaving an empty
        // strip.
        if (pendingRefresh) {
            subtexts.clear()
            rootView?.findViewById<LinearLayout>(R.id.resultWrap)?.removeAllViews()
            val texts = textList.filter { it.trans != null }.map(TransItem::trans).filterNotNull()
            texts.forEach {
                // Each subtitle is forced to one centred line that is ellipsized at the end; its
                // colours and background follow darkMode, and its size is fontSize in sp.
                val subTv = SubtitleTextView(service, null).apply {
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    text = it
                    setMinLines(1)
                    setMaxLines(1)
                    setLines(1)
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER
                    includeFontPadding = false
                    if (config.darkMode) {
                        setTextColor(DensityUtils.getColor(service, R.color.white_all_mode))
                        setBackgroundResource(R.drawable.rect_black_half_r4)
                    } else {
                        setTextColor(DensityUtils.getColor(service, R.color.black_all_mode))
                        setBackgroundResource(R.drawable.rect_white_r4)
                    }
                    setPadding(
                        DensityUtils.dpToPx(service, 2f),
                        DensityUtils.dpToPx(service, 2f),
                        DensityUtils.dpToPx(service, 2f),
                        DensityUtils.dpToPx(service, 2f)
                    )
                    paint.isFakeBoldText = true
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, config.fontSize)
                    setOnClickListener(CyreRelConfigClickListener(this@CyreRelResultSubtitleWindow, 3))
                }
                subtexts.add(subTv)
                val lineParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                rootView?.findViewById<LinearLayout>(R.id.resultWrap)?.addView(subTv, lineParams)
            }
        } else {
            if (isBarVisible) {
                toggleBar()
            }
            rootView?.findViewById<LinearLayout>(R.id.resultWrap)?.removeAllViews()
        }

        val isTop = config.verticalPartType == VerticalPartType.AUTO && isOnTop() ||
                config.verticalPartType == VerticalPartType.TOP
        // Top placement goes above the selection only if the selection's top is more than
        // edgeMargin below the status bar; otherwise the window drops below it.
        val onTopMode = if (isTop) {
            mSelectedRect.top > CommonManager.statusBarHeight + edgeMargin
        } else {
            // In bottom placement the window flips above the selection when the room below is
            // smaller than the bottom bar height plus edgeMargin.
            CommonManager.windowSize.y - mSelectedRect.bottom < CommonManager.mbh + edgeMargin
        }

        // Room on the chosen side: between the status bar and the selection top, or between the
        // selection bottom and the bottom bar. E.g. a top of 800 with a status bar of 80 gives
        // 720.
        val height = if (onTopMode) mSelectedRect.top - CommonManager.statusBarHeight else CommonManager.windowSize.y - mSelectedRect.bottom - CommonManager.mbh
        val wSize = View.MeasureSpec.makeMeasureSpec(WindowManager.LayoutParams.WRAP_CONTENT, View.MeasureSpec.AT_MOST)
        val hSize = View.MeasureSpec.makeMeasureSpec(WindowManager.LayoutParams.WRAP_CONTENT, View.MeasureSpec.AT_MOST)
        // Measured first so that the content size is known before placement.
        rootView!!.measure(wSize, hSize)
        val width = rootView!!.measuredWidth
        val realHeight = rootView!!.measuredHeight
        contentWidth = width
        // Content taller than the available room is capped, so the window does not reach past the
        // status bar.
        val maxHeight = min(realHeight, height)
        // When the content is wider than the window, the width switches to full width so that the
        // window spans the screen instead of exceeding it.
        if (contentWidth > CommonManager.windowSize.x) {
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        } else {
            layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (onTopMode) {
            // Example: top 800, maxHeight 300 and margin 12 give y 488 and height 300. If y would
            // fall under the status bar it is clamped there, and the height shrinks to fit but
            // never goes below edgeMargin.
            var y = mSelectedRect.top - maxHeight - margin
            if (y < CommonManager.statusBarHeight) {
                y = CommonManager.statusBarHeight
            }
            layoutParams!!.y = y
            layoutParams!!.height = max(mSelectedRect.top - y - margin, edgeMargin)
        } else {
            // Below placement only pushes y down: a y already lower than the selection bottom plus
            // margin is kept, so an earlier position further down is not pulled back up.
            if (layoutParams!!.y <= mSelectedRect.bottom + margin) {
                layoutParams!!.y = mSelectedRect.bottom + margin
            }
            layoutParams!!.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        // The previous timer is cancelled so that only one hide task is pending. The delay is
        // maxHistoryItems read as seconds, so a value of 5 gives 5000 ms, and the cast throws if
        // that setting does not hold an Int.
        if (pendingRefresh) {
            hideTimer?.cancel()
            hideTimer = Timer().apply {
                schedule(MultiTimerTask(this@CyreRelResultSubtitleWindow, 4),
                        (SettingsDefaults.maxHistoryItems.value as Int) * 1000L)
            }
        }
        // Called last so the base class sees the final width, y and height.
        super.attachView()
    }

    /**
     * The timer is cancelled first so its task cannot fire against a destroyed window.
     */
    override fun destroy() {
        hideTimer?.cancel()
        hideTimer = null
        textNodes.clear()
        super.destroy()
    }
}
