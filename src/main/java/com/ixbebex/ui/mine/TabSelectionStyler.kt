/*
 * Bolds the text of the selected tab and returns unselected tabs to normal weight, both at 14sp,
 * so tabs differ only in weight; reselecting a tab changes nothing.
 */
package com.ixbebex.ui.mine

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.ixbebex.i18n.R
import com.google.android.material.tabs.TabLayout

class TabSelectionStyler : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Throws NullPointerException if the tab, its custom view or its tabText is missing.
        val tabView = tab!!.customView!!.findViewById<TextView>(R.id.tabText)!!
        tabView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tabView.invalidate()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabView = tab!!.customView!!.findViewById<TextView>(R.id.tabText)!!
        tabView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tabView.invalidate()
    }
}
