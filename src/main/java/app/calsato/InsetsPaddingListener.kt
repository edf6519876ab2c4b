/*
 * Applies status-bar insets to the view it is attached to. Mode 0 pads the view by the inset, with
 * 4 dp added on top. Any other mode sets the view's margins instead, offsetting the top by the
 * host's current topWrap height.
 */
package app.calsato

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.activity.DensityUtils

class InsetsPaddingListener(val mode: Int, val host: CalsaToMainFragment) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        if (mode == 0) {
            val p1 = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(p1.left, DensityUtils.dp2px(host.requireContext(), 4.0f) + p1.top, p1.right, p1.bottom)
        } else {
            val p3 = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val p4 = view.layoutParams as ViewGroup.MarginLayoutParams
            p4.setMargins(p3.left, host.binding.topWrap.height + p3.top, p3.right, p3.bottom)
        }
        // The insets are returned unconsumed, so they still pass on to child views.
        return windowInsets
    }
}
