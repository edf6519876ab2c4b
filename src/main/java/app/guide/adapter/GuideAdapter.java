/*
 * Feeds the guide pager a fixed set of five pages and builds a new fragment each time a position
 * is requested. Positions 0 to 2 give Step1Fragment, Step2Fragment and Step3Fragment. Position 3
 * gives Step6Fragment and position 4 gives Step5Fragment, so the page with the finish button comes
 * last.
 */
package app.guide.adapter;

import androidx.fragment.app.FragmentActivity;

import com.ixbebex.ui.guide.GuideActivity;

import pager.FragmentPageAdapter;
import app.insets.PendingTasks;

import app.guide.fragment.Step1Fragment;
import app.guide.fragment.Step2Fragment;
import app.guide.fragment.Step3Fragment;
import app.guide.fragment.Step5Fragment;
import app.guide.fragment.Step6Fragment;

public final class GuideAdapter extends FragmentPageAdapter {
    @Override // pager.FragmentPageAdapter
    public final int getItemCount() {
        int pageCount = GuideActivity.PAGE_COUNT;
        // The literal 5 must match the positions handled in createFragment and the 5 bound used by
        // GuideButtonListener when it advances pages.
        return 5;
    }

    @Override // pager.FragmentPageAdapter
    public final PendingTasks createFragment(int i) {
        if (i == 0) {
            return new Step1Fragment();
        }
        if (i == 1) {
            return new Step2Fragment();
        }
        if (i == 2) {
            return new Step3Fragment();
        }
        if (i == 3) {
            return new Step6Fragment();
        }
        // Any index outside 0 to 4 falls back to Step1Fragment instead of failing.
        if (i != 4) {
            return new Step1Fragment();
        }
        return new Step5Fragment();
    }

    public GuideAdapter(FragmentActivity activity) {
        super(activity);
    }
}
