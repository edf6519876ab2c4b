package app.capture.permission

import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps the bottom navigation on the page the pager shows. uiMode is the night-mode bits of the
 * configuration the screen was built with.
 */
class PageChangeCallback(val activity: BaseMainActivity, val uiMode: Int) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val menu = activity.bottomNavigationView.menu
        // A position outside the menu leaves the checked item unchanged.
        if (position in 0 until menu.size()) {
            menu.getItem(position).isChecked = true
        }
    }
}
