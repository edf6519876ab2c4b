/*
 * Shows a full-screen overlay with loader animations; the overlay cannot be touched and is
 * semi-transparent. createView sets the window alpha to the highest value at which Android 12+
 * still passes touches through, adds blur-behind and looks up the two loader views. attachView
 * shows the window, starts the main loader after layout and arms a 15 s timeout. removeView
 * cancels that timeout and posts a loader runnable before detaching, and destroy drops the loader
 * references.
 */
package app.overlay

import android.app.Service
import app.locale.AppUtils
import android.content.Context
import android.graphics.PixelFormat
import android.hardware.input.InputManager
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.compat.WindowCompat as CutoutCompat
import app.floating.observer.MultiTimerTask
import app.task4.FloatingWindowManager
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R
import com.ixbebex.loader.LoaderView
import java.util.Timer

class LoaderWindow(
    private val windowService: FloatingWindowService,
    private val floatWindowManager: FloatingWindowManager,
    listener: View.OnTouchListener
) : BaseFloatWindow(windowService, floatWindowManager, listener) {

    override val logTag = "LoaderWindow"

    @JvmField
    var loader: LoaderView? = null

    @JvmField
    var secondLoader: LoaderView? = null

    override fun createView() {
        val service = windowService
        val inputManager = service.getSystemService(Context.INPUT_SERVICE) as InputManager
        var alpha: Float
        // From Android 12, a window that cannot be touched passes touches to the app below only if
        // its alpha stays at or under this system limit, so the window uses exactly that value;
        // older versions use 0.8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alpha = inputManager.maximumObscuringOpacityForTouch
        } else {
            alpha = 0.8f
        }

        val baseService: Service = service.service
        val params = WindowManager.LayoutParams()
        params.type = AppUtils.getOverlayType(baseService)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CutoutCompat.applyCutoutMode(params)
        }
        params.gravity = Gravity.START or Gravity.TOP
        params.also {
            // Stored before its fields are filled; because it is the same object, the settings
            // below still reach layoutParams.
            layoutParams = it
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.MATCH_PARENT
            it.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            it.format = PixelFormat.TRANSPARENT
            it.alpha = alpha
        }
        // Must follow the flags assignment above, which would otherwise overwrite the blur flag.
        params.setBlurBehind()

        rootView = LayoutInflater.from(service)
            .inflate(R.layout.window_floating_loader, null) as ViewGroup

        // rootView was just set, so the !! holds here; findViewById gives null if the layout lacks
        // either id.
        loader = rootView!!.findViewById(R.id.loader)
        secondLoader = rootView?.findViewById(R.id.loader2)
    }

    private var timeoutTimer: Timer? = null

    override fun attachView() {
        show()
        // The listener posts startLoader to the UI handler after each global layout pass of the
        // root.
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener {
            floatWindowManager.uiHandler.post { loader?.startLoader() }
        }

        // 15s 超时任务
        timeoutTimer = Timer().also {
            it.schedule(MultiTimerTask(this, 8), 15000L)
        }

        super.attachView()
    }

    override fun removeView() {
        // Posted to the UI handler, so LoaderViewRunnable(this, 0) runs after this call returns,
        // possibly after super.removeView().
        floatWindowManager.uiHandler.post(LoaderViewRunnable(this, 0))
        timeoutTimer?.cancel()
        timeoutTimer = null
        super.removeView()
    }

    override fun destroy() {
        // The base teardown runs first, then the loader references are cleared.
        super.destroy()
        loader = null
        secondLoader = null
    }
}

/**
 * Asks the window manager to blur what lies behind the window.
 */
private fun WindowManager.LayoutParams.setBlurBehind() {
    // ORs the flag in so the flags already set stay in place.
    flags = flags or WindowManager.LayoutParams.FLAG_BLUR_BEHIND
}
