package app.recycler;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe callback of a list whose first row is a header: every other row may be swiped to the left
 * (start), none may be dragged. cachedMaxScrollSpeed is the speed cap of scrolling out of bounds
 * while a row is held, -1 until a subclass or the first scroll sets it from the density.
 */
public abstract class ItemTouchCallback extends ItemTouchHelper.Callback {
    public int cachedMaxScrollSpeed = -1;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Position 0 is the header. NO_POSITION (-1), for a row being removed or not yet bound, is
        // also below 1, so neither row can be swiped.
        if (viewHolder.getBindingAdapterPosition() <= 0) {
            return 0;
        }
        // Drag flags are 0 and swipe is LEFT only. This matches onMove always returning false.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
        // Worked out once from the screen density and then reused. With a density of 2.0 it is 20
        // x 2.0 = 40 px.
        if (cachedMaxScrollSpeed == -1) {
            cachedMaxScrollSpeed = (int) (20 * recyclerView.getResources().getDisplayMetrics().density);
        }
        return super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll);
    }
}
