package app.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o0000OO.Oooo0oO_2;
import o0000OO.OooooO0_2;
import o0000OO.Oooooo_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item spacing for a two-column grid. Rows after the first also get a top gap.
 */
public final class GridSpacingDecoration extends Oooo0oO_2 {

    public int columnSpacing;
    public int topSpacing;

    @Override
    public final void OooO0o(Rect rect, View view, RecyclerView recyclerView, OooooO0_2 state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        Oooooo_2 holder = RecyclerView.Oooo0oO(view);
        int position = holder != null ? holder.OooO0O0() : -1;
        // Two columns: the spacing is split between the left and right cell
        int n = position % 2;
        // For example, with columnSpacing 10, the left cell gets left 0 and right 5, and the right
        // cell gets left 5 and right 0, so the gap between them is 10.
        rect.left = (this.columnSpacing * n) / 2;
        rect.right = this.columnSpacing - (((n + 1) * this.columnSpacing) / 2);
        // Positions 0 and 1 form the first row, so they get no top gap.
        if (position >= 2) {
            rect.top = this.topSpacing;
        }
    }
}
