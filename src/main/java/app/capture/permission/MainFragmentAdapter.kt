package app.capture.permission

import account.coins.MineFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.calsato.CalsaToMainFragment
import app.home.HomeFragment

/**
 * The main screen's pages, one per bottom navigation item, at the page indexes BaseMainActivity
 * keeps: home, camera translation and mine. The AI translation page has no fragment in this
 * version, so its index shows an empty page.
 */
class MainFragmentAdapter(val activity: BaseMainActivity, val kind: Int) : FragmentStateAdapter(activity) {

    /** The mine page once created (TaskDispatcher kind 25 switches its subscription page). */
    @JvmField
    var mineFragment: Fragment? = null

    /**
     * The page count follows the menu size, so each navigation item has a page, including the AI
     * translation item.
     */
    override fun getItemCount(): Int = activity.bottomNavigationView.menu.size()

    /**
     * Positions that match no known index get a blank Fragment. mineFragment is set every time the
     * mine page is created, so it holds the latest instance.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        BaseMainActivity.cameraPageIndex -> CalsaToMainFragment()
        BaseMainActivity.minePageIndex -> MineFragment().also { mineFragment = it }
        else -> Fragment()
    }
}
