/*
 * Shows a floating overlay window holding recognized source text and its translation, built on
 * BaseFloatWindow. createView only prepares centered, wrap-content overlay params and inflates the
 * layout. attachView must follow it, since it reuses those params and that root to wire dragging,
 * apply a stored size preset and font size, fill both text boxes from the result and bind every
 * button to a listener that is given this window. resizeWindow and retranslate act on the window:
 * one stores and reapplies a size preset and pushes the params to the WindowManager, the other
 * launches an external translator on the current source text.
 */
package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.activity.DensityUtils
import app.adapter.DialogDismissListener
import app.bubble.ColorExtractor
import app.capture.permission.BaseApplication
import app.database.dao.MmkvHolder
import app.floating.model.IxvaVexResult
import app.helper.CommonUtils
import app.locale.AppUtils
import app.task4.FloatingWindowManager
import app.task4.SettingsDefaults
import app.translator.TranslationParameter
import app.translator.TranslatorLauncher
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.exttranslator.ExternalTranslatorType
import com.ixbebex.i18n.R
import app.compat.WindowCompat
import java.lang.ref.SoftReference
import kotlin.jvm.internal.Ref

class FloatIxvaVexResultWindow(
    val service: FloatingWindowService,
    private val cache: FloatingWindowManager,
    floatWindowManager: FloatingWindowManager,
    val result: IxvaVexResult
) : BaseFloatWindow(service, cache, floatWindowManager) {

    private val tag: String = "FloatIxvaVexResultWindow"
    @JvmField val context: Context = service

    @JvmField var sizeMode: Int = 1

    /**
     * Sets layoutParams width and height as fractions of the current screen bounds, picking a
     * portrait or landscape pair of ratios from the preset and the display rotation. It only
     * changes the params object, so a caller that needs the window to change on screen must pass
     * it to updateViewLayout itself, as resizeWindow does. Nothing happens while layoutParams is
     * null.
     */
    private fun applySizePreset(size: Int) {
        val screenBounds: Rect =
            AppUtils.getScreenBounds(service.baseContext)
        val rotation = AppUtils.getCurrentRotation()

        // 竖屏与横屏下的宽高比例
        val widthRatio: Double
        val heightRatio: Double
        val landscapeWidthRatio: Double
        val landscapeHeightRatio: Double
        // Preset 1 is the shortest and preset 2 is almost full screen. Preset 0 and any unknown
        // value share the same heights, but unknown values narrow the portrait width to 90%. On a
        // 1080x2340 portrait screen, preset 1 gives 1080 x 585.
        when (size) {
            0 -> {
                widthRatio = 1.0
                heightRatio = 0.40
                landscapeWidthRatio = 0.50
                landscapeHeightRatio = 0.80
            }
            1 -> {
                widthRatio = 1.0
                heightRatio = 0.25
                landscapeWidthRatio = 0.50
                landscapeHeightRatio = 0.45
            }
            2 -> {
                widthRatio = 1.0
                heightRatio = 0.90
                landscapeWidthRatio = 0.80
                landscapeHeightRatio = 0.95
            }
            else -> {
                widthRatio = 0.90
                heightRatio = 0.40
                landscapeWidthRatio = 0.50
                landscapeHeightRatio = 0.80
            }
        }

        val newWidth: Int
        val newHeight: Int
        // Rotations 90 and 270 use the landscape ratios, and 0, 180 and any other value use the
        // portrait ones. The ratios multiply the bounds as reported for the current rotation, so
        // 2340x1080 landscape bounds with preset 1 give 1170 x 486.
        when (rotation) {
            Surface.ROTATION_0 -> {
                newWidth = (screenBounds.width() * widthRatio).toInt()
                newHeight = (screenBounds.height() * heightRatio).toInt()
            }
            Surface.ROTATION_90 -> {
                newWidth = (screenBounds.width() * landscapeWidthRatio).toInt()
                newHeight = (screenBounds.height() * landscapeHeightRatio).toInt()
            }
            Surface.ROTATION_180 -> {
                newWidth = (screenBounds.width() * widthRatio).toInt()
                newHeight = (screenBounds.height() * heightRatio).toInt()
            }
            Surface.ROTATION_270 -> {
                newWidth = (screenBounds.width() * landscapeWidthRatio).toInt()
                newHeight = (screenBounds.height() * landscapeHeightRatio).toInt()
            }
            else -> {
                newWidth = (screenBounds.width() * widthRatio).toInt()
                newHeight = (screenBounds.height() * heightRatio).toInt()
            }
        }

        layoutParams?.apply {
            width = newWidth
            height = newHeight
            // Outside-touch reporting lets the touch listener on the root receive ACTION_OUTSIDE
            // events.
            flags = flags or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        }
    }

    /**
     * Builds the params and inflates the layout without adding anything to the screen. The flags
     * set inside apply are overwritten below. The final set drops FLAG_NOT_FOCUSABLE, so the
     * window can take input focus, and adds outside-touch reporting.
     */
    override fun createView() {
        val host = service.service
        val params = WindowManager.LayoutParams().apply {
            type = AppUtils.getOverlayType(host)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The cutout helper is only called on API 28 and later.
                WindowCompat.applyCutoutMode(this)
            }
            flags =
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL // 构建窗口参数
        }
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.format = PixelFormat.TRANSPARENT // 透明背景
        // The params are stored before gravity and the final flags are set. Because it is the same
        // object, those later changes still reach layoutParams.
        layoutParams = params
        params.gravity = Gravity.CENTER
        params.flags =
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        // Inflated with a null parent, so the layout's root size attributes are not used; the
        // window params decide the size.
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.floating_area_trans_result, null) as ViewGroup
    }

    /**
     * If the window is already showing, a root hidden with GONE is made visible again after its
     * entry is removed from the shared hiddenViews list. On that path no listeners are rebound and
     * the size is not reapplied. Otherwise show() runs first and the full setup follows.
     */
    override fun attachView() {
        if (showing) {
            if (rootView != null && (rootView)?.visibility == View.GONE) {
                var temp: SoftReference<ViewGroup>? = null

                // Entries whose view was already collected are skipped. The match is by equality
                // with the current root, and only the first matching entry is removed.
                for (viewSoftReference in cache.hiddenViews as ArrayList<SoftReference<ViewGroup>>) {
                    if (viewSoftReference.get() == null) {
                        continue
                    }
                    if (viewSoftReference.get() == rootView!!) {
                        temp = viewSoftReference
                        break
                    }
                }
                if (temp != null) {
                    cache.hiddenViews.remove(temp)
                }
                rootView!!.visibility = View.VISIBLE
                return
            }
            return
        }
        show()
        // The drag listener holds the same layoutParams object, so its x/y changes are seen by
        // every later use of these params.
        rootView?.setOnTouchListener(
            FloatWindowDragListener(
                service,
                service.controller!!,
                service.applicationContext,
                rootView!!,
                layoutParams!!
            )
        )
        // Restores the size last chosen through resizeWindow, or preset 0 when none is stored.
        applySizePreset(MmkvHolder.mMMKV.getInt("float_area_trans_result_window_size", 0))

        rootView!!.findViewById<View>(R.id.root).setOnClickListener(
            DialogDismissListener(18)
        )
        // Every source line and every translated line gets a trailing newline, so two lines give
        // "a\nb\n". A null list leaves its builder empty. The same builders are handed to the copy
        // buttons.
        val originBuilder = java.lang.StringBuffer()
        val transBuilder = java.lang.StringBuffer()
        result.originTexts?.also {
            for (text in it) {
                originBuilder.append(text).append("\n")
            }
        }
        result.transTexts?.also {
            for (text in it) {
                transBuilder.append(text).append("\n")
            }
        }
        rootView!!.findViewById<EditText>(R.id.originText).setText(originBuilder.toString())
        rootView!!.findViewById<TextView>(R.id.resultText).setText(transBuilder.toString())
        rootView!!.findViewById<ImageView>(R.id.originCopy).setOnClickListener(
            CopyShareListener(
                this,
                originBuilder,
                0
            )
        )
        rootView!!.findViewById<ImageView>(R.id.resultCopy).setOnClickListener(
            CopyShareListener(
                this,
                transBuilder,
                1
            )
        )
        // Each button gets TranslatorActionListener with this window and its own integer code. The
        // codes used in this method run from 0 to 14 and none repeats.
        rootView!!.findViewById<ImageView>(R.id.translateBt).setOnClickListener(
            TranslatorActionListener(
                this,
                1
            )
        )
        rootView!!.findViewById<ImageView>(R.id.resizeSmall).setOnClickListener(
            TranslatorActionListener(
                this,
                2
            )
        )
        rootView!!.findViewById<ImageView>(R.id.resizeMiddle).setOnClickListener(
            TranslatorActionListener(
                this,
                3
            )
        )
        rootView!!.findViewById<ImageView>(R.id.resizeBig).setOnClickListener(
            TranslatorActionListener(
                this,
                4
            )
        )
        rootView!!.findViewById<ImageView>(R.id.close).setOnClickListener(
            TranslatorActionListener(
                this,
                5
            )
        )

        // The font size is kept in an IntRef so that both FontSizeListener instances share one
        // mutable value with this method. It starts from the stored size, or 13 sp if none is
        // stored.
        val textSize = Ref.IntRef()
        textSize.element = MmkvHolder.mMMKV.getInt("area_trans_result_font_size", 13)
        rootView!!.findViewById<EditText>(R.id.originText).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.element.toFloat())
        rootView!!.findViewById<TextView>(R.id.resultText).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.element.toFloat())

        rootView!!.findViewById<View?>(R.id.textDecrease).setOnClickListener(
            FontSizeListener(
                textSize,
                this,
                0
            )
        )
        rootView!!.findViewById<View?>(R.id.textIncrease).setOnClickListener(
            FontSizeListener(
                textSize,
                this,
                1
            )
        )

        // Both speech buttons are made visible explicitly before their listeners are bound.
        CommonUtils.setViewVisibility(rootView, R.id.textSpeech, View.VISIBLE)
        rootView!!.findViewById<View?>(R.id.textSpeech).setOnClickListener(
            TranslatorActionListener(
                this,
                6
            )
        )

        CommonUtils.setViewVisibility(rootView, R.id.originTextSpeech, View.VISIBLE)
        rootView!!.findViewById<View?>(R.id.originTextSpeech).setOnClickListener(
            TranslatorActionListener(
                this,
                7
            )
        )

        BaseApplication.instance!!.getDelegate()
        BaseApplication.instance!!.getDelegate()
        // 华为渠道隐藏 ChatGPT 翻译
        if (ColorExtractor.readChannelFromApk(BaseApplication.contextWrapper!!) == "huawei") {
            // GONE only removes the button from view and layout; its listener is still bound
            // below.
            CommonUtils.setViewVisibility(rootView, R.id.chatgptTrans, View.GONE)
        }
        rootView!!.findViewById<View?>(R.id.deeplTrans).setOnClickListener(
            TranslatorActionListener(
                this,
                8
            )
        )
        rootView!!.findViewById<View?>(R.id.googleTrans).setOnClickListener(
            TranslatorActionListener(
                this,
                9
            )
        )
        rootView!!.findViewById<View?>(R.id.chatgptTrans).setOnClickListener(
            TranslatorActionListener(
                this,
                10
            )
        )
        rootView!!.findViewById<View?>(R.id.copilotTrans).setOnClickListener(
            TranslatorActionListener(
                this,
                11
            )
        )
        rootView!!.findViewById<View?>(R.id.microsoftTrans).setOnClickListener(
            TranslatorActionListener(
                this,
                12
            )
        )
        rootView!!.findViewById<View?>(R.id.yandexTrans).setOnClickListener(
            TranslatorActionListener(
                this,
                13
            )
        )
        rootView!!.findViewById<View?>(R.id.papagoTrans).setOnClickListener(
            TranslatorActionListener(
                this,
                14
            )
        )
        rootView!!.findViewById<View?>(R.id.setting).setOnClickListener(
            TranslatorActionListener(
                this,
                0
            )
        )

        // Clamps the stored x/y so that a square stays on screen. The square's side is the
        // configured SettingsDefaults.angleDegrees value plus 40 dp. With bounds 1080 wide and a
        // 300 px square, x of 900 becomes 780 and any negative x becomes 0.
        val params = layoutParams
        if (params != null) {
            val width = DensityUtils.dpToPx(service, (SettingsDefaults.angleDegrees.value!! as Number).toFloat() + 40f)
            val height =
                DensityUtils.dpToPx(
                    service,
                    (SettingsDefaults.angleDegrees.value!! as Number).toFloat() + 40f
                )
            var x = params.x
            var y = params.y
            val screenBounds = AppUtils.getScreenBounds(service.baseContext)
            AppUtils.getCurrentRotation()
            if (x < 0) {
                x = 0
            }
            if (x > screenBounds.width() - width) {
                x = screenBounds.width() - width
            }
            if (y < 0) {
                y = 0
            }
            if (y > screenBounds.height() - height) {
                y = screenBounds.height() - height
            }
            params.x = x
            params.y = y
        }
        // Runs last, once the params are sized and clamped.
        super.attachView()
    }

    /**
     * Saves the preset first so the next attachView restores it. Then it recomputes the size,
     * reapplies the stored font size and pushes the params to the WindowManager. rootView must
     * already be attached, or updateViewLayout throws.
     */
    fun resizeWindow(size: Int) {
        MmkvHolder.mMMKV.putInt("float_area_trans_result_window_size", size)
        applySizePreset(size)
        val textSize = MmkvHolder.mMMKV.getInt("area_trans_result_font_size", 13)
        rootView!!.findViewById<EditText>(R.id.originText).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        rootView!!.findViewById<TextView>(R.id.resultText).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        val windowManager =
            service.service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.updateViewLayout(rootView, layoutParams)
    }

    /**
     * Returns without action if the chosen translator is not installed. Otherwise it sends the
     * current text of the source box, edits included, using the result's source language or "en"
     * when that is null. The target language must be non-null. After the launch, the controller is
     * asked to show its menu.
     */
    fun retranslate(type: ExternalTranslatorType?) {
        val values = TranslatorLauncher.translators
        if (!TranslatorLauncher.isTranslatorInstalled(this.service, type)) {
            return
        }
        val src = result.srcLang ?: "en"
        val target = result.targetLang!!
        val content = (rootView!!.findViewById<View?>(R.id.originText) as TextView).text.toString()
        val parameter = TranslationParameter(src, target, content)
        TranslatorLauncher.launch(service, type, parameter, true)
        val controller = service.controller!!
        controller.sendShowMenu()
    }

    /**
     * Clears showing before the base teardown, so a later attachView takes the full show path
     * instead of only unhiding.
     */
    override fun destroy() {
        showing = false
        super.destroy()
    }
}
