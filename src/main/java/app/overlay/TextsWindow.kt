/*
 * Shows translation results as a full-screen overlay: each TransItem is rendered into a view and
 * placed in the root FrameLayout, optionally over a background view built from the TextBgItem
 * stored in viewStates under the same origin id. createView must run first because it sets
 * rootView and layoutParams, which showTextView and the touch listeners require. Stacking comes
 * from z values: backgrounds get 100 + id, texts get 500 + id and the drag bar gets 1000.
 * translateItems joins the non-blank items into one request, and removeView and destroy drop view
 * references and clear both collections.
 */
package app.overlay

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import app.activity.DensityUtils
import app.activity.Logger
import app.capture.permission.BaseApplication
import app.database.dao.TransActionCallable
import app.layout.CyreRelMode
import app.locale.AppUtils
import app.locale.LocaleConstants
import app.ocr.util.OcrUtils
import app.provider.OverlayTextUtil
import app.render.TextRenderer
import app.task4.FlowDefaults
import app.task4.FloatingWindowManager
import app.task4.SettingsDefaults
import app.translate.AppState
import app.translate.CommonManager
import app.translator.TranslationParameter
import app.translator.TranslatorLauncher
import com.ixbebex.a11y.FloatingWindowService
import app.translator.TranslatorTypeFinder
import com.ixbebex.i18n.R
import com.ixbebex.manager.TransItem
import com.ixbebex.widget.StrokedTextView
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import textlayout.TextBgItem
import androidx.core.graphics.ColorUtils as ColorUtil

/**
 * 全屏覆盖窗口 - 用于显示翻译结果
 */
class TextsWindow(
    @JvmField val service: FloatingWindowService,
    val settings: FloatingWindowManager,
    other: FloatingWindowManager
) : BaseFloatWindow(service, settings, other) {

    /**
     * Prefix used for every Logger.error call in this class.
     */
    val tag  = "TextsWindow"

    /**
     * Keyed by origin id; showTextView reads the same key to decide whether to show an item and
     * where its default text color comes from.
     */
    @JvmField val viewStates: ConcurrentHashMap<Int, TextBgItem> = ConcurrentHashMap()

    /**
     * translateItems reads the target language from the last element, so item order matters.
     */
    @JvmField val items = CopyOnWriteArrayList<TransItem>()

    val pendingItems = CopyOnWriteArrayList<TransItem>()

    val drawLock = ReentrantLock()

    /**
     * Recycled in destroy only if it is not already recycled.
     */
    var backgroundBitmap: Bitmap? = null
    @JvmField var needsRefresh = false

    /**
     * cachedBackground and cachedColor form a single-entry cache used by createBubbleBackground.
     */
    var cachedBackground: GradientDrawable? = null
    var cachedColor: Int? = null
    /**
     * Returns null when the background color is disabled. Otherwise it reuses the cached drawable
     * while the configured color is unchanged, so several text views can share one instance.
     * backgroundColor must be non-null whenever it is enabled.
     */
    fun createBubbleBackground(): GradientDrawable? {
        if (OverlayTextUtil.getCurrentOverlayConfig().backgroundColorEnabled) {
            val color = OverlayTextUtil.getCurrentOverlayConfig().backgroundColor!!
            if (cachedBackground != null && cachedColor == color) {
                return cachedBackground
            }
            val radius = DensityUtils.dpToPx(service, 2f)
            return GradientDrawable().apply {
                setColor(color)
                cornerRadius = radius.toFloat()
            }.also {
                cachedBackground = it
                cachedColor = color
            }
        }
        return null
    }
    /**
     * Views and bitmaps are unlinked before clearing, so no item or state keeps a view after the
     * window is gone. The bitmaps are only dereferenced here, not recycled.
     */
    override fun removeView() {
        super.removeView()
        items.forEach {
            it.view = null
        }
        viewStates.values.forEach {
            it.view = null
            it.backgroundResult?.bitmap = null
        }
        viewStates.clear()
        items.clear()
    }

    /**
     * Builds the root layout in one of two modes chosen by dictionaryEnabled. The same flag later
     * picks touch mode 0 or 1 in showTextView.
     */
    override fun createView() {
        layoutParams = AppUtils.createOverlayLayoutParams(service.service)
        rootView = FrameLayout(service).apply {
            layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // Full-screen mode: the whole root is draggable through OverlayDragTouchListener.
        if (SettingsDefaults.dictionaryEnabled.value != true) {
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams?.height =  WindowManager.LayoutParams.MATCH_PARENT
            rootView!!.setOnTouchListener(
                OverlayDragTouchListener(service, this, layoutParams!!, rootView!!)
            )
        }else {
            // The window is taller than the visible area. Example: a 2400 px display at density 3
            // gives 2400 + 84 dp (252 px), about 2652 px, when vibrateEnabled is off.
            val barHeight = if (SettingsDefaults.vibrateEnabled.value == true) {
                AppUtils.getContentBounds().height() +DensityUtils.dpToPx(service, 66f)
            } else {
                val density =DensityUtils.defaultDensity
                BaseApplication.currentApp.getResources().getDisplayMetrics().heightPixels +
                        DensityUtils.dpToPx(service, 84f)
            }
            layoutParams?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = barHeight
            }
            // The bar sits at the bottom with z 1000, so it stays above text views as long as
            // their origin ids stay below 500.
            val dragBarRoot =
                LayoutInflater.from(service).inflate(R.layout.floating_texts_dragbar, null) as ViewGroup
            val flLp = FrameLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

            }
            dragBarRoot.z = 1000f
            (rootView as FrameLayout).addView(dragBarRoot, flLp)
            val closeWrap = dragBarRoot.findViewById<View>(R.id.closeWrap)
            // The second argument tells the listener apart: 0 for closeWrap, 1 for copyAll.
            closeWrap.setOnClickListener(TransShareClickListener(this, 0))
            val copyAll = dragBarRoot.findViewById<View>(R.id.copyAll)
            copyAll.setOnClickListener(TransShareClickListener(this, 1))
            rootView!!.setOnTouchListener(WindowDragListener(service, this, layoutParams!!, rootView!!))
            // Requires the service instance and its controller to exist, otherwise these calls
            // throw.
            FloatingWindowService.instance!!.controller!!.sendReset()
            FloatingWindowService.instance!!.controller!!.sendHideResult()
        }
        if (CommonManager.appBounds == null) {
            val windowSize = CommonManager.windowSize
            Rect(
                0,
                0,
                windowSize.x,
                windowSize.y
            )
        }
    }

    /**
     * Does nothing for an empty list.
     */
    fun translateItems() {
        if (items.size <= 0) {
            return
        }
        // Falls back to "en" when no source language is set.
        var sourceLang = SettingsDefaults.sourceLanguage.value as String?
        val toLang = items.last().targetLang!!
        // Only the first entry of externalTranslatorType is used, and an unrecognised code makes
        // the !! throw.
        val code = AppState.externalTranslatorType.get(0)
        val type = TranslatorTypeFinder.fromValue((code as Number).toInt())!!
        val translators = TranslatorLauncher.translators
        if (sourceLang == null) {
            sourceLang = "en"
        }

        // Items with blank origin text are dropped so they add no empty lines to the request.
        val filteredItems = items.filter { !it.origin.text.isBlank() }

       // Each item is turned into text by TransActionCallable(5), and the results are joined with
       // CRLF, e.g. three items give "a\r\nb\r\nc".
       val text =  filteredItems.joinToString("\r\n", transform = { TransActionCallable(5).invoke(it) as CharSequence })

        val param = TranslationParameter(
            sourceLang,
            toLang, text)
        TranslatorLauncher.launch(service, type, param, true)
        // The cast throws if darkModeState has no value. When it is true, the job for the last
        // input text is finished.
        if (FlowDefaults.darkModeState.value as Boolean) {
            val lastTranslateText = SettingsDefaults.lastInputText.value!! as String
            service.translateJobManager!!.finishJob(lastTranslateText)
        }
        service.controller!!.sendRefreshViews()
    }

    /**
     * Walks the view tree recursively. Every StrokedTextView gets the color, any other ViewGroup
     * is descended into, and any other view is only logged.
     */
    fun applyTextColor(view: View, color: Int) {
        if (view is StrokedTextView) {
            view.setTextColor(color)
            // When stroke color is disabled, the stroke uses the text color itself, so no
            // contrasting outline appears.
            view.strokeColor = if (OverlayTextUtil.getCurrentOverlayConfig().textStrokeColorEnabled) OverlayTextUtil.getCurrentOverlayConfig().textStrokeColor ?: LocaleConstants.whiteColor else color
            view.invalidate()
            // Adds 1 dp of horizontal padding so the text does not touch the bubble edges.
            if (createBubbleBackground()!= null) {
                view.setPadding(DensityUtils.dpToPx(service, 1f), 0, DensityUtils.dpToPx(service, 1f), 0)
                view.background = createBubbleBackground()
            }
            return
        }

        if (view is ViewGroup) {
            for (child in view.children) {
                applyTextColor(child, color)
            }
            return
        }

        Logger.error(tag, "setTextColor error, view:$view")
    }

    /**
     * Creates a background view only once, when none exists and a backgroundResult is present. It
     * returns true after attempting the add even if addView threw, and false in every other case.
     */
    fun showBackgroundView(
        bgItem: TextBgItem,
        layout: FrameLayout
    ): Boolean {
        if (bgItem.view == null) {
            val bgRes = bgItem.backgroundResult
            if (bgRes != null) {
                // The view is sized and positioned from targetRect via top-start margins, so
                // targetRect must be non-null here.
                val lp = FrameLayout.LayoutParams(
                    bgItem.targetRect!!.width(),
                    bgItem.targetRect!!.height()
                )
                lp.gravity = Gravity.TOP or Gravity.START
                lp.topMargin = bgItem.targetRect!!.top
                lp.leftMargin = bgItem.targetRect!!.left
                val ctx = service
                // A bitmap result becomes an ImageView; without one, a plain TextView filled with
                // bgColor is used.
                val v = bgRes.bitmap?.let {
                    ImageView(ctx).apply {
                        this.setImageBitmap(it)
                        this.layoutParams = lp
                    }
                }?: TextView(ctx).apply {
                    setBackgroundColor(bgRes.bgColor)
                    this.layoutParams = lp
                }
                // Stored before adding so a repeated call returns early instead of creating a
                // duplicate.
                bgItem.view = v
                v.layoutDirection = View.LAYOUT_DIRECTION_LTR
                // With no outline provider, the raised z casts no elevation shadow.
                v.outlineProvider = null
                // Added only if it is not already a child and not attached to any window.
                if (layout.indexOfChild(v) ==-1 && v.windowToken == null) {
                    synchronized(v) {
                        try {
                            // Backgrounds stack by origin id below every text view, which uses 500
                            // + id.
                            v.z = 100 + bgItem.origin.id.toFloat()
                            layout.addView(v, lp!!)
                        } catch (e: IllegalStateException) {
                            try {
                                v.removeCallbacks(
                                    AddViewRunnable(
                                        layout,
                                        v,
                                        lp,
                                        2
                                    )
                                )
                                layout.removeView(v)
                            } catch (e: IllegalStateException) {
                                Logger.error(tag, "showBgView error:" + e.message, e)
                            }
                        }
                    }

                    return true
                }
            }
        }
        return false
    }

    /**
     * Builds the item's view if needed, then styles it and adds it to the layout.
     */
    fun showTextView(item: TransItem,
                     layout:FrameLayout
    ) {

        val itemIndex = item.origin.id
        val itemHashCode = item.hashCode()
        val itemView = item.view
        val itemTargetRect = item.targetRect.toString()
        val viewId = item.origin.id

        val holder = Ref.ObjectRef<View?>().apply {
            this.element = item.view
        }
        // Skips items that are still being built, and items whose existing view has no target
        // rect, no root, is already in the layout or is already attached.
        if ((holder.element != null && (item.targetRect == null || rootView == null
                    || layout.indexOfChild(holder.element!!) != -1 || holder.element!!.windowToken != null))
            ||  item.isViewBuilding) {
            return
        }
        // Uses the column or line renderer unless the OCR engine is ACCESSIBILITY and the item has
        // no lines. Each renderer must set item.view, because the next line asserts it.
        if (holder.element == null) {
            val context = service.baseContext
            val render = TextRenderer(context)
            when {
                FlowDefaults.ocrEngineState.value != CyreRelMode.ACCESSIBILITY || item.origin.lineCount !=0 -> {
                    if (item.fontSize != null && item.textShowConfig != null && item.origin.textShowConfig != null) {
                        render.renderColumns(item)
                    } else {
                        render.layoutText(item)
                    }
                }
                else -> render.createView(item)
            }
        }
        holder.element = item.view!!

        // Items are shown only when history is enabled or a background state exists for their id.
        if (SettingsDefaults.historyEnabled.value == true || viewStates.containsKey(viewId)) {
            val configTextColor: Int? = if (OverlayTextUtil.getCurrentOverlayConfig().textColorEnabled) OverlayTextUtil.getCurrentOverlayConfig().textColor else null
            synchronized(holder.element!!) {
                // Text color priority is the configured color first, then the background's
                // textColor, then black.
                var textColor = viewStates[viewId]?.backgroundResult?.textColor ?: Color.BLACK
                if (configTextColor != null) {
                    textColor = configTextColor
                }
                // When an active stroke contrasts below 3.0 with the text, the text switches to
                // whichever of black or white contrasts more with it. Example: a white stroke with
                // #EEEEEE text gives a contrast near 1.1, so the text becomes black.
                if (OverlayTextUtil.getCurrentOverlayConfig().textStrokeColorEnabled && (OverlayTextUtil.getCurrentOverlayConfig().textStrokeThickness ?: 0f) > 0) {
                    if(ColorUtil.calculateContrast(OverlayTextUtil.getCurrentOverlayConfig().textStrokeColor?: LocaleConstants.whiteColor,textColor)<3.0){
                        textColor =     if (ColorUtil.calculateContrast(textColor, Color.BLACK) > ColorUtil.calculateContrast(
                                textColor,
                                Color.WHITE
                            )
                        ) {
                            Color.BLACK
                        } else {
                            Color.WHITE
                        }
                    }
                }

                // The configured fontSize acts as a uniform scale factor, with 1 meaning unscaled.
                val xScale = if(OverlayTextUtil.getCurrentOverlayConfig().fontSizeEnabled)OverlayTextUtil.getCurrentOverlayConfig().fontSize!!  else 1f
                holder.element!!.scaleX = xScale
                holder.element!!.scaleY = xScale

                val lp = OcrUtils.createTransLayoutParams(service, item)
                try {
                    applyTextColor(holder.element!!, textColor)
                    // Mode 0 is used with the drag-bar layout and mode 1 with the full-screen
                    // layout, matching the branches in createView.
                    if (SettingsDefaults.dictionaryEnabled.value == true) {
                        holder.element!!.setOnTouchListener(
                            DragTouchListener2(
                                service,
                                holder.element!!,
                                this,
                                layoutParams!!,
                                rootView!!,
                                item,
                                0
                            )
                        )
                    } else {
                        holder.element!!.setOnTouchListener(
                            DragTouchListener2(
                                service,
                                holder.element!!,
                                this,
                                layoutParams!!,
                                rootView!!,
                                item,
                                1
                            )
                        )
                    }
                    // Keeps text above every background view, which uses 100 + id.
                    holder.element!!.z = 500 + item.origin.id.toFloat()
                    layout.addView(holder.element, lp!!)
                } catch (e: IllegalStateException) {
                    try {
                        holder.element!!.removeCallbacks(
                            AddViewRunnable(
                                layout,
                                holder.element!!,
                                lp,
                                1
                            )
                        )
                        layout.removeView(holder.element)
                    } catch (e: IllegalStateException) {
                        Logger.error(tag,"showTextView error:"+e.message + ", xScale:" + xScale + ", width:" + holder.element!!.width, e)
                    }
                }
            }
        }

    }

    /**
     * Recycling happens after clearing, and the field is nulled so a second destroy does not touch
     * the bitmap again.
     */
    override fun destroy() {
        super.destroy()
        viewStates.clear()
        items.clear()
        backgroundBitmap?.let { if (!it.isRecycled) backgroundBitmap?.recycle() }
        backgroundBitmap = null
    }
}
