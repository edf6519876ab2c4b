/*
 * Turns vertical drags on an overlay view into fades, moves and an action trigger. Each event
 * reads SettingsDefaults.sortOrder. When it is 1, a press finishes the current translate job (if
 * FlowDefaults.darkModeState is true) and asks the controller to refresh views. Otherwise, a press
 * records where the gesture started. A downward drag fades the window. An upward drag fades it,
 * moves it, and past 250px fires the same action once per gesture. Release restores the window.
 * ACTION_DOWN must run first, because MOVE and UP rely on the fields it sets.
 */
package app.overlay

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.activity.DensityUtils
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import androidx.core.content.ContextCompat
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R

class OverlayDragTouchListener(
    val windowService: FloatingWindowService,
    textsWindow: TextsWindow?,
    val layoutParams: WindowManager.LayoutParams,
    view: View,
) : View.OnTouchListener {
    /**
     * Raw screen Y of the press; each move's deltaY is measured from here, not from the previous
     * move.
     */
    var touchDownY = 0
    var initialWindowY = 0
    var lastTouchY = 0
    private var upDragHandled = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val windowManager =
            windowService.service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The mode is read on every event, so changing the setting mid-gesture switches branches
        // between events.
        when ((SettingsDefaults.sortOrder.value as Number).toInt()) {
            1 -> when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (FlowDefaults.darkModeState.value as Boolean) {
                        windowService.translateJobManager!!.finishJob(SettingsDefaults.lastInputText.value as String)
                    }

                    windowService.controller!!.sendRefreshViews()
                    return true
                }
            }

            else -> when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val rawY = event.rawY.toInt()
                    lastTouchY = rawY
                    touchDownY = rawY
                    initialWindowY = layoutParams.y
                    // Re-arms the one-shot upward trigger for the new gesture.
                    upDragHandled = false
                    event.rawX
                }

                MotionEvent.ACTION_MOVE -> {
                    val rawY = event.rawY.toInt()
                    val deltaY = rawY - touchDownY
                    val previousTouchY = lastTouchY
                    lastTouchY = rawY
                    event.rawX
                    // updateViewLayout needs the view attached to a window, so detached views skip
                    // all layout changes.
                    if (view.windowToken == null) {
                        return false
                    }
                    if (deltaY > 0) {
                        if (deltaY >= 100) {
                            // For example, deltaY 150 gives (200-150)/200 = 0.25, and any deltaY
                            // of 200 or more clamps to 0.
                            val alpha = (200 - deltaY).toFloat() / 200
                            layoutParams.alpha = if (alpha < 0.0f) 0.0f else alpha
                            windowManager.updateViewLayout(view, layoutParams)
                        }
                    } else {
                        // Dragged far enough upwards: handle it like a tap in mode 1
                        if (deltaY <= -250) {
                            // Further moves past the threshold are consumed without repeating the
                            // action.
                            if (upDragHandled) {
                                return true
                            }
                            upDragHandled = true
                            if (FlowDefaults.darkModeState.value as Boolean) {
                                windowService.translateJobManager!!.finishJob(SettingsDefaults.lastInputText.value as String)
                            }
                            windowService.controller!!.sendRefreshViews()
                            return true
                        }
                        // For example, deltaY -100 gives 150/250 = 0.6 and -250 would give 0.
                        val alpha = (deltaY + 250).toFloat() / 250
                        val density = DensityUtils.density
                        view.setBackgroundColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.black_half,
                            )
                        )
                        layoutParams.alpha = if (alpha < 0.0f) 0.0f else alpha
                        if (deltaY <= -100) {
                            // Adds only the step since the last move, so the window stays put for
                            // the first 100px and then follows the finger without jumping.
                            layoutParams.y += rawY - previousTouchY
                        }
                        windowManager.updateViewLayout(view, layoutParams)
                        return true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    event.rawX
                    lastTouchY = event.rawY.toInt()
                    touchDownY = lastTouchY
                    event.rawX
                    if (view.windowToken != null) {
                        layoutParams.alpha = 1f
                        // Snaps back to the position saved on press, undoing any upward movement.
                        layoutParams.y = initialWindowY
                        view.setBackgroundColor(0)
                        windowManager.updateViewLayout(view, layoutParams)
                    }
                }

            }
        }


        // Every other action is consumed too, including non-press events in mode 1.
        return true
    }



}
