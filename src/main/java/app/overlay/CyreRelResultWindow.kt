package app.overlay

import android.app.Service
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.DensityUtils
import app.activity.Logger
import app.adapter.MultiTypeListAdapter
import app.cyrerel.job.VerticalPartType
import app.compat.WindowCompat as DisplayCutoutHelper
import app.util3.BaseDataBinderMapper
import app.database.dao.TransActionCallable
import app.floating.observer.MultiTimerTask
import app.helper.CommonUtils
import app.locale.AppUtils
import app.update.ReferralCallback as ResizeCallback
import app.task4.FloatingWindowManager
import app.task4.SettingsDefaults
import app.translate.CommonManager
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R
import com.ixbebex.manager.CyreRelConfig
import com.ixbebex.manager.TransItem
import lorrirex.MessageBuilder
import java.util.Objects
import java.util.Timer
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Floating overlay that shows translated text beside the screen area held in selectedRect.
 * createView builds the window, places it above or below that area, and wires the buttons, drag
 * handles and list adapter. attachView then rebuilds the rows from textsNodeList, sizes the window
 * to the free space and restarts the auto-hide timer. destroy releases the items. Placement in
 * createView already reads selectedRect, so selectedRect must hold the target area before
 * createView runs.
 */
class CyreRelResultWindow(
    val floatingService: FloatingWindowService, transManager: FloatingWindowManager,
    floatingViewManager: FloatingWindowManager
) : BaseFloatWindow(floatingService, transManager, floatingViewManager) {

    val tag = "CyreRelResultWindow"
    /**
     * Read from BaseDataBinderMapper in init; the !! there throws a NullPointerException if no
     * config has been set yet.
     */
    @JvmField var cyreRelConfig: CyreRelConfig
    /**
     * Translated items to display; every access in this class synchronizes on the list itself, so
     * any new code touching it should do the same.
     */
    @JvmField val textsNodeList: MutableList<TransItem>
    /**
     * Display rows rebuilt from textsNodeList on each attachView call: one joined row in
     * single-line mode, or one row per merged line otherwise.
     */
    val showTextsList: MutableList<String>
    /**
     * Gap in pixels between selectedRect and the panel: 4dp scaled by density, so density 2.75
     * gives 11.
     */
    @JvmField val panelMargin: Int
    /**
     * 40dp in pixels; it is the free-space threshold in isShowOnTop and the smallest height
     * attachView assigns to a clamped panel.
     */
    val edgeOffset: Int
    val minHeight: Int
    /**
     * Passed by reference to the touch listeners in createView, so they share this same Rect
     * object with the window.
     */
    @JvmField var selectedRect: Rect
    /**
     * Only one hide timer is kept: attachView cancels the previous one before scheduling a new
     * one, and destroy cancels it.
     */
    var hideTimer: Timer? = null
    var resultAdapter: MultiTypeListAdapter? = null
    var recyclerView: RecyclerView? = null
    /**
     * Measured panel height from the last attachView, capped at the free space above or below the
     * area.
     */
    var popupHeight = 0
    @JvmField var fontSettingVisible = false
    @JvmField var dragVisible = false
    /**
     * When false, attachView hides the result frame and schedules no hide timer.
     */
    @JvmField var panelEnabled = true
    /**
     * Horizontal window position computed in createView from the screen rotation.
     */
    var leftOffset = 0

    init {
        cyreRelConfig = BaseDataBinderMapper.cyreRelConfig!!
        textsNodeList = MessageBuilder.newList()
        showTextsList = MessageBuilder.newList()
        panelMargin = (4 * CommonManager.density).toInt()
        edgeOffset = DensityUtils.dpToPx(floatingService, 40.0f)
        minHeight = 150
        selectedRect = Rect()
        Rect()
    }

    /**
     * Decides which side of the area the panel goes to. With TOP, or AUTO when isOnTop holds, it
     * is true only if the area's top lies more than statusBarHeight plus edgeOffset below the
     * screen top. In every other case it is true when too little room is left below. Example:
     * height 2400, bottom 2300, mbh 130, edgeOffset 110 gives 100 < 240, so the panel moves on
     * top.
     */
    fun isShowOnTop(): Boolean {
        val top =
            if (cyreRelConfig.verticalPartType == VerticalPartType.AUTO && isOnTop() || cyreRelConfig.verticalPartType == VerticalPartType.TOP) {
                selectedRect.top > CommonManager.statusBarHeight + edgeOffset
            } else {
                val rotation = CommonManager.rotation
                // Rotations 1 and 3 leave the navigation bar height out of the space below
                if (rotation != 1 && rotation != 3) {
                    CommonManager.windowSize.y - selectedRect.bottom < CommonManager.mbh + edgeOffset
                } else {
                    CommonManager.windowSize.y - selectedRect.bottom < edgeOffset
                }
            }
        val message =
            "show, verticalPartType:${cyreRelConfig.verticalPartType}, showOnTop:$top, mTextsNodeList: ${textsNodeList.size}, top:${selectedRect.top}"
        return top
    }

    /**
     * Builds the window once: layout params, horizontal offset, inflated view, first vertical
     * position, listeners, delayed hide runnable and the result list.
     */
    override fun createView() {
        val service = floatingService
        val baseService: Service = service.service
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.type = AppUtils.getOverlayType(baseService)
        // Display cutout mode on LayoutParams only exists from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutoutHelper.applyCutoutMode(layoutParams)
        }
        layoutParams.flags = 808
        layoutParams.gravity = 8388659
        layoutParams.format = -2
        // The same object is stored before width and height are set, so those later assignments
        // still reach this.layoutParams.
        this.layoutParams = layoutParams
        layoutParams.width = -2
        layoutParams.height = -2
        // Disable the window move animation through the hidden privateFlags field
        try {
            val cls = Class.forName("android.view.WindowManager\$LayoutParams")
            val privateFlagsField = cls.getField("privateFlags")
            val noMoveAnimationField = cls.getField("PRIVATE_FLAG_NO_MOVE_ANIMATION")
            val privateFlags = privateFlagsField.getInt(this.layoutParams)
            privateFlagsField.setInt(this.layoutParams, noMoveAnimationField.getInt(this.layoutParams) or privateFlags)
        } catch (e: Exception) {
            Logger.error(tag, "no_move_animation exception: " + e.localizedMessage)
        }
        // Base offset is 10dp. Rotation 1 adds the status bar height and rotation 3 adds mbh; e.g.
        // density 3 and mbh 126 at rotation 3 gives 30 + 126 = 156.
        val rotation = CommonManager.rotation
        if (rotation != 1) {
            leftOffset = if (rotation != 3) {
                (CommonManager.density * 10).toInt()
            } else {
                (CommonManager.density * 10).toInt() + CommonManager.mbh
            }
        } else {
            leftOffset = (CommonManager.density * 10).toInt() + CommonManager.statusBarHeight
        }
        val inflate =
            LayoutInflater.from(service).inflate(R.layout.floating_auto_trans_result, null) as ViewGroup
        rootView = inflate
        this.layoutParams!!.x = leftOffset
        // On top, the window fills the width and spans from the status bar down to the area's top;
        // e.g. top 900 and status bar 80 give y 80 and height 820. Otherwise it starts panelMargin
        // below the area.
        if (cyreRelConfig.verticalPartType == VerticalPartType.AUTO && isOnTop() || cyreRelConfig.verticalPartType == VerticalPartType.TOP) {
            val statusBarHeight = CommonManager.statusBarHeight
            setFullWidth()
            this.layoutParams!!.height = selectedRect.top - statusBarHeight
            this.layoutParams!!.y = statusBarHeight
        } else {
            this.layoutParams!!.y = selectedRect.bottom + panelMargin
        }
        val linearLayout = rootView!!.findViewById<LinearLayout>(R.id.resultWrap)
        val frameLayout = rootView!!.findViewById<FrameLayout>(R.id.resultFrameWrap)
        // The font and alignment buttons share one listener class and are told apart by the
        // integer code passed in; the codes here are 0 to 4 and the later buttons use 5 to 7.
        rootView!!.findViewById<View>(R.id.textDecrease)
            .setOnClickListener(SubtitleClickListener(this, 0))
        rootView!!.findViewById<View>(R.id.textIncrease)
            .setOnClickListener(SubtitleClickListener(this, 1))
        rootView!!.findViewById<View>(R.id.alignLeft)
            .setOnClickListener(SubtitleClickListener(this, 2))
        rootView!!.findViewById<View>(R.id.alignCenter)
            .setOnClickListener(SubtitleClickListener(this, 3))
        rootView!!.findViewById<View>(R.id.alignRight)
            .setOnClickListener(SubtitleClickListener(this, 4))
        // placedOnTop records the placement chosen at creation time. The resize and swap listeners keep
        // this value even if the config changes later.
        val placedOnTop =
            cyreRelConfig.verticalPartType == VerticalPartType.AUTO && isOnTop() || cyreRelConfig.verticalPartType == VerticalPartType.TOP
        val dragView = rootView!!.findViewById<View>(R.id.dragWrap)
        val applicationContext: Context = service.applicationContext
        // dragWrap and bar each get their own listener instance, built from the same rootView,
        // layoutParams and selectedRect objects.
        val touchListener = FloatingWindowTouchListener(
            service,
            service.controller!!,
            applicationContext,
            rootView!!,
            this.layoutParams!!,
            selectedRect,
            this
        )
        dragView.setOnTouchListener(touchListener)
        val barView = rootView!!.findViewById<View>(R.id.bar)
        val applicationContext2: Context = service.applicationContext
        val touchListener2 = FloatingWindowTouchListener(
            service,
            service.controller!!,
            applicationContext2,
            rootView!!,
            this.layoutParams!!,
            selectedRect,
            this
        )
        barView.setOnTouchListener(touchListener2)
        val resizeView = rootView!!.findViewById<View>(R.id.reSize)
        val applicationContext3: Context = service.applicationContext
        // The resize handle also receives placedOnTop and a ResizeCallback built with code 2.
        val dragListener = DragTouchListener(
            service,
            service.controller!!,
            applicationContext3,
            selectedRect,
            this,
            placedOnTop,
            ResizeCallback(this, 2)
        )
        resizeView.setOnTouchListener(dragListener)
        rootView!!.findViewById<View>(R.id.multiLine)
            .setOnClickListener(SubtitleClickListener(this, 5))
        rootView!!.findViewById<View>(R.id.darkMode)
            .setOnClickListener(SubtitleClickListener(this, 6))
        rootView!!.findViewById<View>(R.id.reset)
            .setOnClickListener(SubtitleClickListener(this, 7))
        rootView!!.findViewById<View>(R.id.swapVert)
            .setOnClickListener(PartToggleListener(this, placedOnTop, 1))
        // One-shot runnable on the main looper, 8 seconds after each createView call; it runs
        // separately from hideTimer.
        Handler(Looper.getMainLooper()).postDelayed(HidePanelRunnable(this, 0), 8000L)
        recyclerView = rootView!!.findViewById(R.id.recyclerView)
        // The adapter is built with this window and code 1, then attached with a vertical
        // LinearLayoutManager.
        resultAdapter = MultiTypeListAdapter(this, 1)
        recyclerView!!.layoutManager = LinearLayoutManager(service)
        recyclerView!!.adapter = resultAdapter
    }

    /**
     * Re-runs on each call: content rows, alignment, visibility, width, height, position and
     * background are all recomputed from the current config and items.
     */
    override fun attachView() {
        cyreRelConfig.singleLine
        textsNodeList.size
        show()
        rootView?.visibility = 0
        // Evaluated once, after show(), and used both for the free-space limit and for the
        // positioning branch below.
        val isShowOnTop = isShowOnTop()
        val linearLayout = rootView!!.findViewById<LinearLayout>(R.id.resultWrap)
        val frameLayout = rootView!!.findViewById<FrameLayout>(R.id.resultFrameWrap)
        // Ordinals 0, 1 and 2 map to START, CENTER and END on the wrapper, the frame and the list.
        // Any other ordinal throws. The casts require both children to sit in LinearLayout
        // parents.
        when (cyreRelConfig.align.ordinal) {
            0 -> {
                linearLayout.setGravity(8388611)
                (frameLayout.layoutParams as LinearLayout.LayoutParams).gravity = 8388611
                (recyclerView?.layoutParams as LinearLayout.LayoutParams).gravity = 8388611
            }
            1 -> {
                linearLayout.setGravity(17)
                (frameLayout.layoutParams as LinearLayout.LayoutParams).gravity = 17
                (recyclerView?.layoutParams as LinearLayout.LayoutParams).gravity = 17
            }
            2 -> {
                linearLayout.setGravity(8388613)
                (frameLayout.layoutParams as LinearLayout.LayoutParams).gravity = 8388613
                (recyclerView?.layoutParams as LinearLayout.LayoutParams).gravity = 8388613
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val imageView = rootView!!.findViewById<ImageView>(R.id.multiLine)
        showTextsList.clear()
        // In single-line mode, every non-null translation is joined with three spaces into one row
        // while the lock is held.
        if (cyreRelConfig.singleLine) {
            synchronized(textsNodeList) {
                showTextsList.add(textsNodeList.mapNotNull { it.trans }.joinToString("   "))
            }
            imageView.setImageResource(R.drawable.ic_filter_list_off)
        } else {
            // Items on the same source rect and roughly the same line are joined into one row
            val sbAll = StringBuilder()
            var lastItem: TransItem? = null
            // Iterates over a copy taken under the lock, so rows are built without holding it.
            for (item in synchronized(textsNodeList) { textsNodeList.toList() }) {
                if (lastItem == null) {
                    Objects.toString(item)
                    sbAll.append(item.trans)
                    sbAll.append("   ")
                } else if (item.origin.originRectIndex == lastItem.origin.originRectIndex && (abs(
                        getTextCenterY(item) - getTextCenterY(lastItem)
                    ) <= max(item.origin.lineHeight, lastItem.origin.lineHeight) * 0.5 || abs(
                        (item.origin.coordinate.top - lastItem.origin.coordinate.top).toFloat()
                    ) <= max(item.origin.lineHeight, lastItem.origin.lineHeight) * 0.5)
                ) {
                    Objects.toString(item)
                    sbAll.append(item.trans)
                    sbAll.append("   ")
                } else {
                    // Flushes the finished row with its trailing spaces trimmed, then starts the
                    // next row with this item.
                    showTextsList.add(sbAll.toString().trim())
                    sbAll.setLength(0)
                    sbAll.append(item.trans)
                    sbAll.append("   ")
                }
                lastItem = item
            }
            // Flushes the last row; an empty item list adds no rows.
            if (sbAll.length > 0) {
                showTextsList.add(sbAll.toString().trim())
            }
            imageView.setImageResource(R.drawable.ic_filter_list)
        }
        synchronized(textsNodeList) {
            val text = textsNodeList.joinToString(",", transform = { TransActionCallable(2).invoke(it) as CharSequence })
        }
        synchronized(showTextsList) {
            showTextsList.joinToString(",")
        }
        // Visibility 4 (INVISIBLE) keeps the frame's layout space. The drag and font views change
        // only while the panel is enabled, and the font settings use 8 (GONE) so they collapse.
        if (!panelEnabled) {
            CommonUtils.setViewVisibility(rootView, R.id.resultFrameWrap, 4)
        } else {
            if (dragVisible) {
                CommonUtils.setViewVisibility(rootView, R.id.dragWrap, 0)
            } else {
                CommonUtils.setViewVisibility(rootView, R.id.dragWrap, 4)
            }
            if (fontSettingVisible) {
                CommonUtils.setViewVisibility(rootView, R.id.fontSettingWrap, 0)
            } else {
                CommonUtils.setViewVisibility(rootView, R.id.fontSettingWrap, 8)
            }
            CommonUtils.setViewVisibility(rootView, R.id.resultFrameWrap, 0)
        }
        // A positive popupWindowWidth is clipped at the right screen edge; e.g. screen 1080, x 200
        // and width 1000 give 880. Otherwise the window and both children wrap their content (-2).
        val maxHeightLimit = if (cyreRelConfig.popupWindowWidth > 0) {
            setFullWidth()
            if (rootView!!.x + cyreRelConfig.popupWindowWidth >= CommonManager.windowSize.x) {
                CommonManager.windowSize.x - rootView!!.x.toInt()
            } else {
                cyreRelConfig.popupWindowWidth
            }
        } else {
            rootView!!.findViewById<ViewGroup>(R.id.resultFrameWrap).layoutParams.width = -2
            rootView!!.findViewById<ViewGroup>(R.id.resultWrap).layoutParams.width = -2
            -2
        }
        layoutParams!!.width = maxHeightLimit
        resultAdapter?.refresh()
        // Free space above runs from the status bar to the area's top; below, it runs from the
        // area's bottom to the screen height minus mbh.
        val availableHeight = if (isShowOnTop) {
            selectedRect.top - CommonManager.statusBarHeight
        } else {
            CommonManager.windowSize.y - selectedRect.bottom - CommonManager.mbh
        }
        // The measure width is the configured width, or the space right of layoutParams.x, applied
        // as an EXACTLY spec.
        val viewWidth = if (cyreRelConfig.popupWindowWidth > 0) {
            cyreRelConfig.popupWindowWidth
        } else {
            CommonManager.windowSize.x - layoutParams!!.x
        }
        val widthSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, 1073741824)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(-2, Integer.MIN_VALUE)
        setFullWidth()
        setWrapHeight()
        rootView!!.measure(widthSpec, heightSpec)
        rootView!!.getMeasuredWidth()
        // Caps the measured height at the free space; e.g. measured 900 with 600 available gives
        // 600.
        val popupHeightLimit = min(rootView!!.getMeasuredHeight(), availableHeight)
        popupHeight = popupHeightLimit
        // Above the area, the panel is meant to end panelMargin over it, but never above the
        // status bar. y only ever moves up here, so a higher existing position is kept. Example:
        // top 1000, height 600, margin 11 give newY 389 and height 1000 - 389 - 11 = 600, with at
        // least edgeOffset.
        if (isShowOnTop) {
            var newY = selectedRect.top - popupHeightLimit - panelMargin
            val statusBarHeight = CommonManager.statusBarHeight
            if (newY < statusBarHeight) {
                newY = statusBarHeight
            }
            if (layoutParams!!.y > newY) {
                layoutParams!!.y = newY
            }
            layoutParams!!.height = max(selectedRect.top - newY - panelMargin, edgeOffset)
            setFullWidth()
            setFullHeight()
        } else {
            // Below the area, y is pushed down to at least panelMargin under it. If the panel
            // would pass the screen bottom, its height is cut to the remaining space (at least
            // edgeOffset) and the children fill it; otherwise everything wraps.
            if (layoutParams!!.y <= selectedRect.bottom + panelMargin) {
                layoutParams!!.y = selectedRect.bottom + panelMargin
            }
            val bottomY = layoutParams!!.y + popupHeight
            setFullWidth()
            val windowSize: Point = CommonManager.windowSize
            if (bottomY >= windowSize.y) {
                layoutParams!!.height = max(windowSize.y - layoutParams!!.y, edgeOffset)
                setFullHeight()
            } else {
                setWrapHeight()
                layoutParams!!.height = -2
            }
        }
        if (cyreRelConfig.darkMode) {
            rootView!!.findViewById<View>(R.id.resultWrap).setBackgroundResource(R.drawable.rect_black_half_r16)
        } else {
            rootView!!.findViewById<View>(R.id.resultWrap).setBackgroundResource(R.drawable.rect_white_half_r16)
        }
        // The delay is read in seconds from SettingsDefaults.maxHistoryItems and multiplied by
        // 1000; the !! throws if that value is null.
        if (panelEnabled) {
            hideTimer?.cancel()
            val timer = Timer()
            hideTimer = timer
            val task = MultiTimerTask(this, 5)
            val autoHideInSeconds = SettingsDefaults.maxHistoryItems.value!!
            timer.schedule(task, (autoHideInSeconds as Number).toLong() * 1000L)
        }
        // Runs last, after all layoutParams changes above have been made.
        super.attachView()
    }

    /**
     * Returns false only when the area's top is within 200dp of the screen top and at least as
     * much space lies below it as above; otherwise true. Example: 200dp = 550, top 300, bottom
     * 400, height 2400 give 2000 >= 300, so false.
     */
    fun isOnTop(): Boolean {
        val heightLimit = CommonManager.windowSize.y
        val result = if (selectedRect.top < DensityUtils.dpToPx(
                floatingService,
                200.0f
            ) && heightLimit - selectedRect.bottom >= selectedRect.top
        ) {
            false
        } else {
            true
        }
        val message = "isOnTop:$result, mSelectedRect:$selectedRect, height:$heightLimit"
        return result
    }

    /**
     * Makes both result containers MATCH_PARENT (-1) in height so they fill a clamped window.
     */
    fun setFullHeight() {
        rootView!!.findViewById<ViewGroup>(R.id.resultFrameWrap).layoutParams.height = -1
        rootView!!.findViewById<ViewGroup>(R.id.resultWrap).layoutParams.height = -1
    }

    /**
     * Makes both result containers MATCH_PARENT (-1) in width.
     */
    fun setFullWidth() {
        rootView!!.findViewById<ViewGroup>(R.id.resultFrameWrap).layoutParams.width = -1
        rootView!!.findViewById<ViewGroup>(R.id.resultWrap).layoutParams.width = -1
    }

    /**
     * Returns both result containers to WRAP_CONTENT (-2) in height.
     */
    fun setWrapHeight() {
        rootView!!.findViewById<ViewGroup>(R.id.resultFrameWrap).layoutParams.height = -2
        rootView!!.findViewById<ViewGroup>(R.id.resultWrap).layoutParams.height = -2
    }

    /**
     * Cancels the timer, then clears each item's view reference and empties the list under its
     * lock before the base class tears down the window.
     */
    override fun destroy() {
        hideTimer?.cancel()
        hideTimer = null
        synchronized(textsNodeList) {
            textsNodeList.forEach { it.view = null }
            textsNodeList.clear()
            Unit
        }
        super.destroy()
    }

    companion object {
        /**
         * Float division keeps half pixels: top 100 and bottom 131 give 115.5.
         */
        @JvmStatic
        fun getTextCenterY(item: TransItem): Float =
            item.origin.coordinate.top + (item.origin.coordinate.bottom - item.origin.coordinate.top) / 2.0f
    }
}
