package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Supplies a ViewPager2's pages as fragments of the host activity; a subclass names the page
 * count and builds the page for each position.
 */
public abstract class FragmentPageAdapter extends FragmentStateAdapter {

    /**
     * The activity's fragment manager and lifecycle own the pages and their saved state.
     */
    public FragmentPageAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }
}
