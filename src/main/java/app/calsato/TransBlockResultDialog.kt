/*
 * Shows a bottom-anchored dialog with the original text and the translation from a TransItem. item
 * must be set before the view is created, or the dialog dismisses itself. Setup measures the
 * translation to choose a small or middle height, fills both texts, and wires listeners for
 * copying, expanding, retranslating and resizing. applySizeMode stores the mode and sizes the
 * window as a fraction of the screen height, chosen by rotation. toggleExpanded flips the expanded
 * flag and fixes the layout weights toward the result area.
 */
package app.calsato

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseDialog
import app.locale.AppUtils
import app.task4.DispatchLambda
import com.ixbebex.i18n.R
import com.ixbebex.manager.TransItem

class TransBlockResultDialog : BaseDialog() {
    var item: TransItem? = null
    var label: String? = null
    var expanded = false
    /**
     * This is only the starting value, because applySizeMode overwrites it during setup before any
     * height is computed.
     */
    var sizeMode: Int = SIZE_SMALL
    var originText = ""
    var transText = ""

    companion object {
        const val SIZE_SMALL = 1
        const val SIZE_MIDDLE = 0
        const val SIZE_BIG = 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.dialog_photo_trans_block_result, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.AppDialogFullscreen_Bottom_NoDim)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setCancelable(true)
        return dialog
    }

    override fun onViewCreated(view: View) {
        val context = requireContext()
        val screen = AppUtils.getScreenBounds(context)
        // An empty handler makes the root clickable, so taps landing on it are consumed there.
        view.findViewById<View>(R.id.root).setOnClickListener { }
        // With no item there is nothing to show, so the dialog closes before any view is filled.
        if (null == item) {
            dismissDialog()
            return
        }
        originText = item!!.origin.text
        // A null translation is shown as empty text.
        transText = item!!.trans ?: ""
        val resultText = view.findViewById<TextView>(R.id.resultText)
        val txtSize = resultText.textSize
        // Measure the translated text to pick the initial dialog height
        val paint = Paint()
        paint.textSize = txtSize
        val bounds = Rect()
        paint.getTextBounds(transText, 0, transText.length, bounds)
        // The limit is two screen widths of single-line text. For example, on a 1080 px wide
        // screen, a translation measuring over 2160 px selects SIZE_MIDDLE.
        val maxTxtLen = screen.width() * 2
        val textWidth = bounds.right - bounds.left
        if (textWidth > maxTxtLen) applySizeMode(view, SIZE_MIDDLE) else applySizeMode(view, SIZE_SMALL)
        view.findViewById<EditText>(R.id.originText).setText(originText)
        view.findViewById<TextView>(R.id.resultText).text = transText
        view.findViewById<ImageView>(R.id.originCopy).setOnClickListener(OpenLinkClickListener(context, this, 0))
        view.findViewById<ImageView>(R.id.resultCopy).setOnClickListener(OpenLinkClickListener(context, this, 1))
        // This toggle runs after applySizeMode. For SIZE_SMALL, applySizeMode already toggled
        // once, so expanded ends false. For SIZE_MIDDLE, expanded ends true.
        toggleExpanded(view)
        // ResultPanelClickListener: 0 expands, 1 translates the edited original again, 2 to 4 pick
        // the small, middle and big height.
        view.findViewById<ImageView>(R.id.expand).setOnClickListener(ResultPanelClickListener(this, view, 0))
        view.findViewById<ImageView>(R.id.translateBt).setOnClickListener(ResultPanelClickListener(this, view, 1))
        view.findViewById<ImageView>(R.id.resizeSmall).setOnClickListener(ResultPanelClickListener(this, view, 2))
        view.findViewById<ImageView>(R.id.resizeMiddle).setOnClickListener(ResultPanelClickListener(this, view, 3))
        view.findViewById<ImageView>(R.id.resizeBig).setOnClickListener(ResultPanelClickListener(this, view, 4))
    }

    /** The edited original's new translation (from ResultPanelClickListener 1) replaces the shown one (DispatchLambda 6). */
    fun onTranslationResult(rootView: View, originText: String, translatedText: String) {
        DispatchLambda(6, this, rootView).invoke(translatedText, null)
    }

    override fun onStart() {
        super.onStart()
        // The window is re-anchored to the bottom each time the dialog starts.
        val window: Window? = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    fun toggleExpanded(rootView: View) {
        val param1 = rootView.findViewById<ViewGroup>(R.id.originWrap).layoutParams as ConstraintLayout.LayoutParams
        val param2 = rootView.findViewById<ViewGroup>(R.id.resultWrap).layoutParams as ConstraintLayout.LayoutParams
        // The weights are set to the same values on every call, so only the expanded flag and the
        // icon reflect a toggle.
        param1.verticalWeight = 0f
        param2.verticalWeight = 10f
        rootView.findViewById<ImageView>(R.id.expand).setImageResource(R.drawable.ic_expand_more)
        expanded = !expanded
    }

    fun applySizeMode(rootView: View, mode: Int) {
        sizeMode = mode
        val padding: Double
        val txtTopWeight: Double
        val screen = AppUtils.getScreenBounds(requireContext())
        when (sizeMode) {
            SIZE_MIDDLE -> {
                padding = 0.4
                txtTopWeight = 0.5
            }

            SIZE_SMALL -> {
                padding = 0.17
                toggleExpanded(rootView)
                txtTopWeight = 0.15
            }

            else -> {
                // This branch handles SIZE_BIG and any unlisted mode. Big uses 0.9 of the screen
                // height, and anything else uses 0.4.
                padding = if (sizeMode == SIZE_BIG) 0.9 else 0.4
                txtTopWeight = 0.8
            }
        }
        val rotation = AppUtils.getCurrentRotation()
        // Rotations of 90 and 270 use txtTopWeight, and all others use padding. For example,
        // SIZE_SMALL on a 2000 px tall screen gives 340 px, while a landscape height of 1080 gives
        // 162 px.
        val height = when (rotation) {
            Surface.ROTATION_90 -> (screen.height() * txtTopWeight).toInt()
            Surface.ROTATION_270 -> (screen.height() * txtTopWeight).toInt()
            Surface.ROTATION_180 -> (screen.height() * padding).toInt()
            else -> (screen.height() * padding).toInt()
        }
        // The width always fills the screen. Nothing is applied while the dialog or its window is
        // null.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }
}
