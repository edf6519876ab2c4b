/*
 * Lays translated text and its backgrounds over a source picture inside a FrameLayout, stacking
 * views by z: a base view at 0, backgrounds at 1 and text at 500 plus the origin id.
 * showTransItems is the entry point and adds the base view on the first call after construction or
 * reset. In auto-translate mode it hands each item to a renderer with a TransItemResultCallback.
 * Otherwise it shows the stored background nodes, records unseen ids in shownItemsById, corrects
 * bubble rects once in the linear orientation case, and passes new items to showTransItem.
 * showTransItem then builds the view at once when an overlay exists, or posts work only for ids in
 * pendingItemsById; updateItemView adds the view through addItemView and may fire pendingCallback
 * once.
 */
package app.calsato

import functions.ResultCallback
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import app.activity.DensityUtils
import app.activity.Logger
import app.adapter.MultiActionClickListener
import app.camera.CameraLogger
import app.layout.Orientation
import app.locale.AppUtils
import app.ocr.calc.OcrRectCalculator
import app.ocr.util.OcrUtils
import app.provider.OverlayTextUtil
import app.render.ImageRenderer
import app.render.TextRenderer
import app.task4.SettingsDefaults
import app.task5.TaskDispatcher
import textlayout.TextBgItem
import com.ixbebex.manager.TransItem
import com.ixbebex.widget.StrokedTextView
import overlay.rect.TransItemRectRenderer
import app.scheduler.SchedulerProvider

/**
 * 翻译结果查看器
 *
 * 职责：
 * - 管理翻译结果的显示
 * - 处理文本背景渲染
 * - 协调各个渲染器的工作
 * - 处理用户点击事件
 *
 * @param activity 宿主Activity
 * @param originBitmap 原始图片
 * @param resultWrap 结果容器视图
 * @param overlayBitmap 叠加层图片
 * @param autoTranslate 是否自动翻译
 */
class TransResultViewer(
    @JvmField val activity: FragmentActivity,
    @JvmField val originBitmap: Bitmap,
    @JvmField val resultWrap: FrameLayout,
    private val overlayBitmap: Bitmap?,
    private val autoTranslate: Boolean
) {
    /**
     * Tag passed to every Logger call in this class.
     */
    private val logTag = "CalsaToResultViewer"

    // 已显示的翻译项映射
    @JvmField
    val shownItemsById = LinkedHashMap<Int?, TransItem>()
    // 待处理的文本背景项映射（按 id）
    @JvmField
    val pendingItemsById = LinkedHashMap<Int?, TextBgItem>()
    // 不显示文本的背景节点列表
    @JvmField
    val notShowBgNodes: List<TextBgItem> = ArrayList()
    // 首次渲染标志
    private var firstRender = true
    // 是否有背景颜色
    @JvmField
    var hasBgColor = false
    // 坐标是否已验证
    @JvmField
    var bubblesAdjusted = false
    // 是否启用气泡
    @JvmField
    var bubbleEnabled = false
    // 待处理的合并回调，参数为待处理的翻译项映射
    @JvmField
    var pendingCallback: ResultCallback? = null
    // 背景绘制项缓存
    private var bgDrawable: GradientDrawable? = null
    // 背景颜色缓存
    private var cachedBgColor: Int? = null

    init {
        val srcWidth = originBitmap.width
        val srcHeight = originBitmap.height
        // 检查是否处理叠加层
        if (overlayBitmap != null) {
            // An overlay bitmap sets all three flags together. With hasBgColor and bubbleEnabled
            // true, updateItemView fires pendingCallback. With bubblesAdjusted true,
            // showTransItems skips its one-time bubble correction.
            hasBgColor = true
            bubblesAdjusted = true
            bubbleEnabled = true
        }
    }

    /**
     * Clears the picture: every view and every item shown, waiting or kept for its background, so
     * a new render starts empty.
     */
    fun reset() {
        resultWrap.removeAllViews()
        shownItemsById.clear()
        pendingItemsById.clear()
        (notShowBgNodes as MutableList<TextBgItem>).clear()
        // removeAllViews also drops the base view, so firstRender goes back to true and the next
        // showTransItems adds a fresh one.
        firstRender = true
    }

    /**
     * Puts a built text background on the picture at once, as showBackgroundView does.
     */
    fun addTextBackground(bgItem: TextBgItem) {
        showBackgroundView(bgItem)
    }

    /**
     * 添加基础文本视图
     */
    fun addBaseTextView() {
        // The base view sits at z 0, below backgrounds at z 1 and text views at z 500 plus origin
        // id.
        val baseText = TextView(activity.baseContext).apply {
            z = 0f
        }
        // Sized in pixels to the whole source bitmap and anchored top-left, the same origin that
        // background views use for their margins.
        val layoutParams = FrameLayout.LayoutParams(originBitmap.width, originBitmap.height)
        layoutParams.gravity = Gravity.START or Gravity.TOP
        resultWrap.addView(baseText, layoutParams)
    }

    /**
     * 获取背景绘制项
     */
    fun getBgDrawable(): GradientDrawable? {
        // Returns a drawable only while the overlay config enables a background colour. A null
        // result makes applyTextColorRecursive leave padding and background untouched.
        if (OverlayTextUtil.getCurrentOverlayConfig().backgroundColorEnabled) {
            // Precondition: when the flag is on, backgroundColor must be non-null or this throws.
            val bgColor = OverlayTextUtil.getCurrentOverlayConfig().backgroundColor!!
            // 检查缓存
            if (bgDrawable != null && cachedBgColor == bgColor) {
                // The cached instance is reused while the colour is unchanged, so every view
                // coloured in that span shares one GradientDrawable.
                return bgDrawable
            }
            // 创建新的背景绘制项
            val borderRadius = DensityUtils.dpToPx(activity, 2.0f)
            val drawable = GradientDrawable().apply {
                setColor(bgColor)
                cornerRadius = borderRadius.toFloat()
            }
            // Both cache fields are written together, so the next call with the same colour
            // returns this drawable.
            bgDrawable = drawable
            cachedBgColor = bgColor
            return drawable
        }
        return null
    }

    /**
     * 递归设置文本颜色
     */
    fun applyTextColorRecursive(view: View, color: Int) {
        // Only StrokedTextView leaves are recoloured, and fill and stroke get the same colour.
        if (view is StrokedTextView) {
            view.setTextColor(color)
            view.strokeColor = color
            // Forces a redraw so the new stroke colour shows.
            view.invalidate()
            // 添加背景 drawable
            if (getBgDrawable() != null) {
                // One dp of side padding only, top and bottom stay zero, so the rounded background
                // extends just past the text horizontally.
                val padding = DensityUtils.dpToPx(activity, 1.0f)
                view.setPadding(padding, 0, padding, 0)
                view.background = getBgDrawable()
            }
        } else if (view is ViewGroup) {
            // Walks containers depth-first, so StrokedTextView descendants at any depth receive
            // the colour.
            for (child in view.children) {
                applyTextColorRecursive(child, color)
            }
        } else {
            // Any other leaf, such as a plain TextView, is only logged; its colour is not changed.
            val os = arrayOf<Any?>("setTextColor error, view:$view")
            Logger.error(logTag, os)
        }
    }

    /**
     * 显示背景视图
     * @param bgItem 文本背景项
     */
    fun showBackgroundView(bgItem: TextBgItem) {
        // An item that already has a view is ignored, so repeated calls for the same node add
        // nothing. Items without a backgroundResult are ignored too.
        if (bgItem.view == null) {
            val bgResult = bgItem.backgroundResult
            if (bgResult != null) {
                // targetRect is required once a backgroundResult exists. Its size sets the view
                // size and its left and top the margins: a rect (40,100)-(240,160) gives a 200x60
                // view placed 40 px from the left and 100 px from the top.
                val rect = bgItem.targetRect!!
                val layoutParams = FrameLayout.LayoutParams(
                    rect.width(),
                    rect.height()
                )
                layoutParams.gravity = Gravity.START or Gravity.TOP
                layoutParams.topMargin = rect.top
                layoutParams.leftMargin = rect.left
                if (bgResult.bitmap != null) {
                    val imageView = ImageView(activity)
                    // A null themeMode value counts as not isLandscape, so the bitmap is shown.
                    val logicOrientation = SettingsDefaults.themeMode.value as Orientation?
                    val isLandscape =
                        logicOrientation != null && CameraLogger.isLinear(
                            logicOrientation
                        )
                    // In the isLandscape case only the flat bgColor is painted and the bitmap is
                    // not displayed.
                    if (isLandscape) {
                        // 横屏模式：设置背景颜色
                        imageView.setBackgroundColor(bgResult.bgColor)
                    } else {
                        // 否则：设置背景图片
                        imageView.setImageBitmap(bgResult.bitmap)
                    }
                    imageView.layoutParams = layoutParams
                    bgItem.view = imageView
                } else {
                    // Without a bitmap, a TextView filled with bgColor is used as the background.
                    val textView = TextView(activity)
                    textView.setBackgroundColor(bgResult.bgColor)
                    textView.layoutParams = layoutParams
                    bgItem.view = textView
                }
                val transView: View = bgItem.view!!
                // Left-to-right direction keeps START gravity and leftMargin on the left edge even
                // under an RTL locale, so placement follows bitmap coordinates.
                transView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
                // Skips a view that already has a parent here or is attached to a window, since
                // addView throws IllegalStateException for a view that already has a parent.
                if (resultWrap.indexOfChild(transView) != -1 || transView.windowToken != null) {
                    return
                }
                synchronized(transView) {
                    try {
                        // z 1 lifts backgrounds above the base view and keeps them below text
                        // views.
                        transView.z = 1.0f
                        // With no outline provider, the raised view casts no elevation shadow.
                        transView.outlineProvider = null
                        resultWrap.addView(transView, layoutParams)
                    } catch (e: IllegalStateException) {
                        // 添加失败时移除该视图
                        try {
                            // If adding fails, the view is taken out of the container again; a
                            // failure there is only logged.
                            transView.removeCallbacks(
                                TaskDispatcher(this, transView, layoutParams, 11)
                            )
                            resultWrap.removeView(transView)
                        } catch (e1: IllegalStateException) {
                            val os = arrayOf<Any?>("showBgView error:" + e1.message, e1)
                            Logger.error(logTag, os)
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示翻译项列表
     * @param transItems 翻译项列表
     * @param clearViews 是否清除已有视图
     * @param srcLang 源语言
     */
    fun showTransItems(
        transItems: List<TransItem>,
        clearViews: Boolean,
        srcLang: String
    ) {
        // 清除已有视图（如果需要）
        if (clearViews) {
            // Dropping each view reference makes updateItemView lay the text out again, because a
            // null view counts as needing an update.
            for (transItem in transItems) {
                transItem.view = null
            }
        }

        // 添加基础文本视图
        if (firstRender) {
            // Runs only on the first call after construction or reset.
            addBaseTextView()
            firstRender = false
        }

        // In this branch every item is rendered on each call; shownItemsById is neither read nor
        // updated.
        if (autoTranslate) {
            // 遍历所有文本，渲染背景
            for (transItem in transItems) {
                // 复制一份翻译项用于渲染
                val render = transItem.copy()
                // historyEnabled selects the renderer, and the cast needs a non-null Boolean.
                val isSuper = SettingsDefaults.historyEnabled.value as Boolean
                if (isSuper) {
                    // 使用文本矩形渲染器
                    val renderer = TransItemRectRenderer(activity)
                    // The trailing number given to TransItemResultCallback is 0 on this path, 5 on
                    // the image path and 1 in showTransItem.
                    val callback = TransItemResultCallback(this, srcLang, 0)
                    renderer.render(render, callback)
                } else {
                    val imageRenderer = ImageRenderer(activity)
                    val callback = TransItemResultCallback(this, srcLang, 5)
                    imageRenderer.render(render, callback)
                }
            }
        } else {
            // Nodes that already have a view are skipped inside showBackgroundView.
            for (bgNode in notShowBgNodes) {
                showBackgroundView(bgNode)
            }
            // 收集尚未显示过的翻译项
            val validItems = ArrayList<TransItem>()
            // Deduplicates by id across calls: ids [1,2] and then [2,3] show 1 and 2, then only 3.
            // A null id is a valid key, so only the first null-id item is ever shown.
            for (transItem in transItems) {
                if (!shownItemsById.containsKey(transItem.id)) {
                    shownItemsById[transItem.id] = transItem
                    validItems.add(transItem)
                }
            }

            // 横屏模式特殊处理：修正气泡坐标
            val logicOrientation = SettingsDefaults.themeMode.value as Orientation
            // This path requires themeMode to hold a non-null Orientation.
            val isLandscape = CameraLogger.isLinear(logicOrientation)
            // Bubble coordinates are corrected only in landscape, and only once per viewer:
            // bubblesAdjusted is set after the pass, and overlay mode starts with it already true.
            if (isLandscape) {
                // 坐标尚未验证时进行处理
                // Without bubbles enabled the coordinate pass is skipped and the new items are
                // still shown below.
                if (!bubblesAdjusted && bubbleEnabled) {
                    // Covers all given items, not only the new ones, but passes over any whose
                    // bubble coordinate is already marked verified.
                    for (transItem in transItems) {
                        // 如果已验证则跳过
                        if (transItem.origin.comicSpeechBubbleCoordinateIsVerified) continue
                        // 1.按相邻文本裁剪气泡坐标
                        if (transItem.origin.comicSpeechBubbleCoordinate != null) {
                            // Each bubble rect is clipped against neighbouring OCR results before
                            // merging, and ocrResultList must be non-null for every item that is
                            // not skipped.
                            transItem.origin.comicSpeechBubbleCoordinate =
                                AppUtils.clipRectByNeighbors(
                                    transItem.origin,
                                    transItem.ocrResultList!!,
                                    transItem.origin.comicSpeechBubbleCoordinate!!
                                )
                        }
                        // 2.合并气泡矩形
                        OcrRectCalculator.mergeBubbleRect(
                            transItem.origin,
                            transItem.ocrResultList!!
                        )
                    }
                    // 合并后重新计算边距
                    if (transItems.isNotEmpty()) {
                        // Margins are recalculated once, using only the first item's OCR list.
                        OcrRectCalculator.calculateNearestRectMargins(
                            transItems.first().ocrResultList!!
                        )
                    }
                    bubblesAdjusted = true
                }
            }

            // 展示新的翻译项
            for (transItem in validItems) {
                // Only items first seen in this call reach showTransItem.
                showTransItem(transItem, srcLang)
            }
        }
    }

    /**
     * 显示单个翻译项
     * @param transItem 翻译项
     * @param srcLang 源语言
     */
    fun showTransItem(transItem: TransItem, srcLang: String) {
        // With historyEnabled the rect renderer takes the item, and the overlay and pending checks
        // below do not run.
        val isSuper = SettingsDefaults.historyEnabled.value as Boolean
        if (isSuper) {
            // 使用文本矩形渲染器
            val renderer = TransItemRectRenderer(activity)
            val callback = TransItemResultCallback(this, srcLang, 1)
            renderer.render(transItem, callback)
            return
        }

        // With an overlay, the view is built and added within this call.
        if (overlayBitmap != null) {
            // 已有叠加层，直接渲染文本
            val textRenderer = TextRenderer(activity)
            // 调整文本渲染区域
            textRenderer.adjustTargetRect(transItem)
            // 更新/添加视图。
            updateItemView(transItem, srcLang)
        } else {
            // 仅处理待处理映射中的翻译项
            if (!pendingItemsById.containsKey(transItem.id)) {
                // Without an overlay, an item whose id is not in pendingItemsById is dropped here
                // without any log.
                return
            }
            // 调整文本渲染区域
            TextRenderer(activity).adjustTargetRect(transItem)
            // The remaining work is handed to SchedulerProvider's post as a TaskDispatcher
            // carrying this viewer, the item and srcLang.
            SchedulerProvider.get().post(
                TaskDispatcher(this, transItem, srcLang, 12)
            )
        }
    }

    /**
     * 添加翻译项视图
     * @param srcLang 源语言
     * @param transItem 翻译项
     * @param color 文本颜色
     */
    fun addItemView(srcLang: String, transItem: TransItem, color: Int?) {
        // The caller must have built transItem.view first; otherwise a warning is logged and
        // nothing is added.
        if (transItem.view == null) {
            val os = arrayOf<Any?>("transItem.view is null")
            Logger.warn(logTag, os)
            return
        }
        val view: View = transItem.view!!
        // 设置文本缩放
        val textScale =
            if (OverlayTextUtil.getCurrentOverlayConfig().fontSizeEnabled)
                // fontSize acts as a scale factor on both axes, so 1.2 draws the view 20% larger;
                // without the flag the scale is 1.
                OverlayTextUtil.getCurrentOverlayConfig().fontSize!!
            else
                1.0f
        view.setScaleX(textScale)
        view.setScaleY(textScale)
        // 计算布局参数
        val layoutParams = OcrUtils.createTransLayoutParams(activity, transItem)

        // 递归更新文本颜色
        if (color != null) {
            // A null colour skips recolouring, but updateItemView always passes a non-null one.
            applyTextColorRecursive(view, color)
        }
        // 设置上层
        view.z = 500.0f + transItem.origin.id
        // 设置点击事件
        transItem.view!!.setOnClickListener(
            MultiActionClickListener(this, srcLang, transItem, 5)
        )
        // Layout params come from OcrUtils for this item, and the z set above keeps the view above
        // backgrounds.
        resultWrap.addView(transItem.view, layoutParams)
    }

    /**
     * 更新翻译项视图
     * @param transItem 翻译项
     * @param srcLang 源语言
     */
    fun updateItemView(transItem: TransItem, srcLang: String) {
        val isSetTextStrokeColor = OverlayTextUtil.getCurrentOverlayConfig().textStrokeColorEnabled

        var textColor: Int? = null
        if (isSetTextStrokeColor) {
            textColor = OverlayTextUtil.getCurrentOverlayConfig().textStrokeColor
        }
        val color = transItem.origin.color
        // Priority for the colour: the configured stroke colour when enabled and non-null, then
        // the origin colour, then black. For example, with the flag off and no origin colour the
        // result is Color.BLACK.
        var borderColor = color ?: Color.BLACK
        // 颜色默认取自 Origin，若配置了描边颜色则优先使用配置颜色
        if (textColor != null) {
            borderColor = textColor
        }
        val existingView = transItem.view
        // Needs adding when there is no view yet, or when the item has a target rect but its view
        // is not attached to a window.
        val needsUpdate = existingView == null
                || ((transItem.targetRect != null)
                && existingView.windowToken == null)
        // Items flagged isViewBuilding are skipped.
        if (needsUpdate && !transItem.isViewBuilding) {
            if (existingView == null) {
                // Text is laid out only when no view exists; a detached existing view is added
                // again as it is.
                val renderer = TextRenderer(activity)
                renderer.layoutText(transItem)
            }
            addItemView(srcLang, transItem, borderColor)
            // The callback gets the whole pending map and is cleared after its first call, so
            // later items do not fire it again.
            if (hasBgColor && bubbleEnabled) {
                // 通知等待中的回调，只调用一次
                pendingCallback?.invoke(pendingItemsById)
                pendingCallback = null
            }
        }
    }
}
