package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab layout's selection listener for callers that only restyle on select and unselect: a tab
 * selected again needs nothing.
 */
public interface TabStateListener extends TabLayout.OnTabSelectedListener {

    /**
     * Empty default, so implementers write only onTabSelected and onTabUnselected.
     */
    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
