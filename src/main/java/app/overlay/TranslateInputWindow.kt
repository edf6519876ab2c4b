/*
 * Runs a floating overlay window that takes text from an EditTextNode, identifies its language and
 * offers translation, with copy, edit, save, send, resize and close buttons. createView builds the
 * window params and inflates the layout. attachView either unhides an instance that is already
 * showing, or does the full setup: drag listener, persisted size, button listeners, position
 * clamping and language identification, before calling the base attach. The stored size choice is
 * shared by applyWindowSize, which only rewrites layoutParams, and saveWindowSize, which persists
 * the choice and pushes the layout to the WindowManager.
 */
package app.overlay

import app.adapter.DialogDismissListener
import app.adapter.MultiActionClickListener
import android.content.Context
import android.content.Context.WINDOW_SERVICE
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R
import app.compat.WindowCompat as WindowParamsCompat
import app.ui.settings.DialogHelper
import app.callback2.DispatchingCallback
import app.activity.DensityUtils
import app.task4.FloatingWindowManager
import app.task4.SettingsDefaults
import java.lang.ref.SoftReference
import languageid.LanguageIdentifierHolder
import app.database.dao.MmkvHolder
import app.rx.Schedulers as ThreadPool
import strings.StringUtils
import app.textmodel.EditTextNode
import app.translate.TextLanguageCallback as TextIdentifyReportCallback
import app.locale.AppUtils

/**
 * 输入-翻译-结果，窗口
 */
class TranslateInputWindow(
    val service: FloatingWindowService,
    private val model: FloatingWindowManager,
    controller: FloatingWindowManager,
    @JvmField val textSource: EditTextNode
    ) : BaseFloatWindow(service, model, controller) {

    override fun createView() {
        val context = service.service
        val params = WindowManager.LayoutParams()
        params.type = AppUtils.getOverlayWindowType(context)
        if (Build.VERSION.SDK_INT >= 28) {
            WindowParamsCompat.applyCutoutMode(params)
        }
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.format = PixelFormat.TRANSPARENT
        layoutParams = params
        params.gravity = Gravity.CENTER
        // This assignment replaces the flags set above, so FLAG_NOT_FOCUSABLE is dropped and the
        // window can take focus, which the editable origin field needs to receive typing.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        AppUtils.applyOverlayFlags(layoutParams!!)
        val view = LayoutInflater.from(hostService).inflate(R.layout.floating_dialog_edit_input_trans, null) as ViewGroup
        rootView = view
        view.z = 50f
    }

    @Volatile
    @JvmField var identifying = true
    @JvmField var sourceText: String? = null
    @JvmField var targetText: String? = null
    /**
     * When true, confirmClose asks through a tips dialog instead of closing at once.
     */
    @JvmField var confirmOnClose = false
    @JvmField val hostService: FloatingWindowService = service

    override fun attachView() {
        // A window already showing is not rebuilt. If its root is GONE, its SoftReference entry is
        // dropped from the model's hiddenViews list and the view is made visible again.
        if (showing) {
            val view = rootView
            if (view != null && view.visibility == View.GONE) {
                val cached = model.hiddenViews.find {
                    val wv = it as SoftReference<*>
                    wv.get() != null && wv.get() == rootView!!
                }
                if (cached != null) {
                    model.hiddenViews.remove(cached)
                }
                rootView!!.visibility = View.VISIBLE
            }
            return
        }
        show()
        rootView?.setOnTouchListener(
            FloatWindowDragListener(
                service,
                service.controller!!,
                this.service.applicationContext,
                rootView!!,
                layoutParams!!
            )
        )
        // Size choice persisted by saveWindowSize; 1 is used when nothing is stored.
        val size = MmkvHolder.mMMKV.getInt(
            "float_area_trans_result_window_size",
            1
        )
        applyWindowSize(size)
        rootView!!.findViewById<View>(R.id.root).setOnClickListener(DialogDismissListener(17))

        val sourceText: String? = textSource.originalText


        // Both text fields start empty, and the origin field is disabled. In this method only the
        // blank-text branch below enables it again.
        rootView!!.findViewById<EditText>(R.id.originText).setText( "")
        rootView!!.findViewById<EditText>(R.id.originText).setEnabled(false)
        rootView!!.findViewById<TextView>(R.id.resultText).setText( "")

        // ButtonClickListener gets index 0 for originCopy through 7 for close, in the order of the
        // lines below.
        rootView!!.findViewById<TextView>(R.id.originText).addTextChangedListener(InputWatcher(this, 0))
        rootView!!.findViewById<ImageView>(R.id.originCopy).setOnClickListener(ButtonClickListener(this, 0))
        rootView!!.findViewById<ImageView>(R.id.originEdit).setOnClickListener(ButtonClickListener(this, 1))
        rootView!!.findViewById<TextView>(R.id.btnSave).setOnClickListener(ButtonClickListener(this, 2))
        rootView!!.findViewById<TextView>(R.id.btnSend).setOnClickListener(ButtonClickListener(this, 3))
        rootView!!.findViewById<ImageView>(R.id.resizeSmall)
            .setOnClickListener(ButtonClickListener(this, 4))
        rootView!!.findViewById<ImageView>(R.id.resizeMiddle)
            .setOnClickListener(ButtonClickListener(this, 5))
        rootView!!.findViewById<ImageView>(R.id.resizeBig).setOnClickListener(ButtonClickListener(this, 6))
        rootView!!.findViewById<ImageView>(R.id.close).setOnClickListener(ButtonClickListener(this, 7))

        val params = layoutParams
        // Keep the window inside the screen bounds
        if (params != null) {
            val dialogWidth = DensityUtils.dpToPx(
                service,
                (SettingsDefaults.angleDegrees.value as Int) + 40f
            )
            val dialogHeight = DensityUtils.dpToPx(
                service,
                (SettingsDefaults.angleDegrees.value as Int) + 40f
            )
            var dx = params.x
            var dy = params.y
            val bounds = AppUtils.getScreenBounds(service.baseContext)
            // The do-while(false) body runs once. Each coordinate is clamped into 0 to the screen
            // bound minus the dialog size. For example, with a 1080 px wide screen, a 200 px
            // dialogWidth and x 1000, x becomes 880; a negative y becomes 0.
            do {
                val rotation: Int = AppUtils.getCurrentRotation()
                if (dx < 0) {
                    dx = 0
                }
                if (dx > bounds.width() - dialogWidth) {
                    dx = bounds.width() - dialogWidth
                }
                if (dy < 0) {
                    dy = 0
                }
                if (dy > bounds.height() - dialogHeight) {
                    dy = bounds.height() - dialogHeight
                }
                params.x = dx
                params.y = dy
            } while (false)
        }
        // The languages are read once here, so the translate button keeps these values even if the
        // settings change while the window is open.
        val sourceLanguage: String = SettingsDefaults.sourceLanguage.value as String
        val targetLanguage: String = SettingsDefaults.targetLanguage.value as String
        rootView!!.findViewById<ImageView>(R.id.translateBt).setOnClickListener(
            MultiActionClickListener(this, sourceLanguage, targetLanguage, 3)
        )
        // Non-blank text starts asynchronous language identification. Success goes to a
        // TextIdentifyReportCallback built with the text and start time, and failure goes to one
        // built with mode 2; both feed the same TranslateFlow.
        if (sourceText != null && !StringUtils.isBlank(sourceText)) {
            val languageCallback = TranslateFlow(this)
            val startTime = System.currentTimeMillis()
            "identify language begin:$sourceText"
            val task = LanguageIdentifierHolder.languageIdentifier
                .identify(sourceText)
            val reportCallback = TextIdentifyReportCallback(sourceText, startTime, languageCallback)
            // Completion is delivered on the main thread: the callback writes into this window's views.
            task.addOnSuccessListener { reportCallback.invoke(it) }
            task.addOnFailureListener { TextIdentifyReportCallback(languageCallback, 2).invoke(it) }
        } else {
            identifying = false
            rootView!!.findViewById<EditText>(R.id.originText).setEnabled(true)
        }

        super.attachView()
    }

    /**
     * Rotations 0 and 2 use widthPct and scale, 1 and 3 the landscape fractions, and any other
     * rotation keeps the portrait values computed first; a which other than 1 or 2 keeps the
     * defaults. Example: which 1, rotation 0 and bounds 1080x2340 give 972x585, while rotation 1
     * with bounds 2340x1080 gives 1170x486.
     */
    fun applyWindowSize(which: Int) {
        val context = service.baseContext
        val bounds = AppUtils.getScreenBounds(context)
        val rotation = AppUtils.getCurrentRotation()
        var landscapeWidthPct = 0.5
        var landscapeHeightPct = 0.8
        var widthPct = .9
        var scale = 0.4
        when (which) {
            1 -> {
                landscapeHeightPct = 0.45
                scale = 0.25
            }
            2 -> {
                scale = 0.9
                widthPct = 0.95
                landscapeWidthPct = 0.8
                landscapeHeightPct = 0.95
            }
        }
        var width = (bounds.width() * widthPct).toInt()
        var height = (bounds.height() * scale).toInt()
        when (rotation) {
            0 -> {
                width = (bounds.width() * widthPct).toInt()
                height = (bounds.height() * scale).toInt()
            }
            1 -> {
                width = (bounds.width() * landscapeWidthPct).toInt()
                height = (bounds.height() * landscapeHeightPct).toInt()
            }
            2 -> {
                width = (bounds.width() * widthPct).toInt()
                height = (bounds.height() * scale).toInt()
            }
            3 -> {
                width = (bounds.width() * landscapeWidthPct).toInt()
                height = (bounds.height() * landscapeHeightPct).toInt()
            }
        }
        val params = layoutParams
        if (params != null) {
            params.width = width
            params.height = height
            params.flags = params.flags
        }
    }

    /**
     * Persists the choice, recomputes layoutParams and pushes them to the WindowManager, so
     * rootView must currently be added to it; updateViewLayout throws otherwise.
     */
    fun saveWindowSize(which: Int) {
        MmkvHolder.mMMKV.putInt("float_area_trans_result_window_size", which)
        applyWindowSize(which)
        val wm =
            service.service.getSystemService(WINDOW_SERVICE) as WindowManager
        wm.updateViewLayout(rootView, layoutParams)
    }


    /**
     * Without confirmOnClose, the close is requested by sending message 42 to the controller's
     * handler. Otherwise the dialog's two runnables wrap the same DispatchingCallback with
     * arguments 0 and 1.
     */
    fun confirmClose() {
        if (confirmOnClose) {
            val callback = DispatchingCallback(this, 10)
            DialogHelper.showTipsDialog(
                service.service,
                service.getString(R.string.title_edit_input_trans_loss),
                BooleanCallbackRunnable(callback, 0),
                BooleanCallbackRunnable(callback, 1)
            )
            return
        }
        service.controller!!.handler.sendEmptyMessage(42)
    }

    fun getContext(): Context {
        return hostService
    }

    /**
     * showing is cleared first, so a later attachView takes the full setup path instead of only
     * unhiding the view.
     */
    override fun destroy() {
        showing = false
        super.destroy()
    }
}
