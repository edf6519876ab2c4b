package app.overlay

import android.app.Service
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.activity.Logger

/**
 * Base of every overlay window the floating service draws over other apps. A subclass builds its
 * root view and window params in createView; show() builds them once and (re)attaches the window,
 * hide() only hides the root view, removeView() takes the window off the screen and destroy()
 * also drops the view so the next show() builds a fresh one. The window manager and the listener
 * for touches outside the window are handled by the subclasses that take them.
 */
abstract class BaseFloatWindow(
    service: Service,
    manager: View.OnTouchListener,
    outsideTouchListener: View.OnTouchListener
) {

    open val logTag: String = "BaseFloatWindow"

    private val ownerService: Service = service

    @JvmField
    var rootView: ViewGroup? = null

    @JvmField
    var layoutParams: WindowManager.LayoutParams? = null

    /**
     * True from show() until the window is removed or destroyed.
     */
    @JvmField
    var showing = false

    /**
     * True while the root view is added to the window manager.
     */
    @JvmField
    var attached = false

    /**
     * True while show() runs attachView, so the show() a subclass's attachView calls first returns.
     */
    private var attaching = false

    abstract fun createView()

    /**
     * Builds the window once and runs attachView, also on a shown window so it takes its new items.
     */
    fun show() {
        // CyreRelWindow.attachView calls show(), so this guard ends that nested call instead of
        // recursing.
        if (attaching) {
            return
        }
        attaching = true
        showing = true
        // The view is built only when none exists, as after destroy().
        if (rootView == null) {
            createView()
        }
        attachView()
        attaching = false
    }

    /**
     * Adds the root view with its params; an already added root view is only made visible again.
     */
    open fun attachView() {
        val view = rootView ?: return
        val params = layoutParams ?: return
        showing = true
        // Adding the same view twice throws, so an attached window that hide() made GONE is only
        // made visible.
        if (attached) {
            view.visibility = View.VISIBLE
            return
        }
        try {
            windowManager().addView(view, params)
            attached = true
        } catch (e: Exception) {
            Logger.error(logTag, "attachView error:" + e.message, e)
        }
    }

    /**
     * showing and attached stay unchanged; the window stays added.
     */
    fun hide() {
        rootView?.visibility = View.GONE
    }

    open fun removeView() {
        showing = false
        val view = rootView ?: return
        // Removing a view that was never added throws, so only an attached view is removed.
        if (!attached) {
            return
        }
        try {
            windowManager().removeView(view)
        } catch (e: Exception) {
            Logger.error(logTag, "removeView error:" + e.message, e)
        }
        // Cleared even when removal failed, so a later show() tries addView again.
        attached = false
    }

    open fun destroy() {
        removeView()
        // With the view dropped, the next show() calls createView again.
        rootView = null
        layoutParams = null
    }

    private fun windowManager(): WindowManager =
        ownerService.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    companion object {
        /**
         * Whether the raw screen point lies inside the view's bounds on screen; never for no view.
         */
        @JvmStatic
        fun isPointInsideView(view: View?, x: Int, y: Int): Boolean {
            if (view == null) {
                return false
            }
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Right and bottom are exclusive: a view at (100,200) sized 50x40 holds x 100..149 and
            // y 200..239.
            val bounds = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
            return bounds.contains(x, y)
        }
    }
}
