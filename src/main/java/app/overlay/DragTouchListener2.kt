/*
 * Moves one view inside an overlay's root layout in response to touches. Every event first goes to
 * a GestureDetector built around a TransGestureListener. When the touch-action setting is DRAG, a
 * press raises the touched view above its siblings, and each later move shifts the view's own x
 * and y, not the window params, by the raw pointer step. The return value decides whether the
 * event is consumed.
 */
package app.overlay

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.children
import com.ixbebex.a11y.FloatingWindowService
import app.translator.TranslatorTypeFinder
import com.ixbebex.manager.TransItem
import com.ixbebex.model.OverlayMaskTextTouchAction
import app.task4.SettingsDefaults
import app.translate.AppState

class DragTouchListener2(
    @JvmField val service: FloatingWindowService,
    @JvmField val view: View,
    @JvmField val listener: TextsWindow?,
    private val layoutParams: WindowManager.LayoutParams,
    private val rootView: View,
    @JvmField val item: TransItem?,
    mode: Int
) : OnTouchListener {
    private var lastY = 0
    private var lastX = 0
    /**
     * mode 1 selects the TransGestureListener constructor that takes the extra byte argument;
     * every other mode uses the single-argument one.
     */
    private val gestureDetector = if (mode == 1) {
        GestureDetector(service, TransGestureListener(this, 0.toByte()))
    } else{
        GestureDetector(service, TransGestureListener(this)) }

    override fun onTouch(
        view: View, event: MotionEvent
    ): Boolean {
        gestureDetector.onTouchEvent(event)
        gestureDetector.setIsLongpressEnabled(true)
        val touchAction = SettingsDefaults.touchAction
        if (touchAction.value == OverlayMaskTextTouchAction.DRAG) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = event.rawY.toInt()
                    val lastTopY = layoutParams.y
                    lastX = event.rawX.toInt()
                    // rootView must be a FrameLayout, otherwise this cast throws on the first
                    // press.
                    val frameLayout = rootView as FrameLayout
                    // Push back any child that was previously brought to the front
                    for (v in frameLayout.children) {
                        // Raising multiplies z by 100, so any sibling above 50000 is treated as
                        // raised and divided back. For example, z 1000 becomes 100000 on press and
                        // returns to 1000 when another view is pressed.
                        if (v.z > 50000f) {
                            v.z = v.z / 100
                        }
                    }
                    view.z = view.z * 100
                    view.outlineProvider = null


                }
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                    if (touchAction.value == OverlayMaskTextTouchAction.ZOOM) {
                        return false
                    }
                    val yy = event.rawY.toInt()
                    val diff = yy - lastY
                    lastY = yy
                    val xx = event.rawX.toInt()
                    val diffX = xx - lastX
                    lastX = xx
                    // Example: a press at rawX 100 and a move to 130 give diffX 30, so view.x
                    // grows by 30 and lastX becomes 130.
                    view.x = view.x + diffX
                    view.y = view.y + diff
                }
            }
        }

        // The event is consumed unless the setting is NO. With NO it is consumed only when the
        // external-translator flag reads true and TranslatorTypeFinder returns a non-null match
        // for the stored type, which is read as 0 when absent.
        return SettingsDefaults.touchAction.value != OverlayMaskTextTouchAction.NO || isEnableTranslate
    }


    private val isEnableTranslate: Boolean
        get() = if (AppState.externalTranslatorEnabled.getOrDefault(false) as Boolean) {
            TranslatorTypeFinder.fromValue((AppState.externalTranslatorType.getOrDefault(0) as Number).toInt()) != null
        } else {
            false
        }
}
