package app.scroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll-bar state of a list: a ScrollListener of kind 0 added to the list works out from each
 * scroll whether the list can scroll along each axis and where the thumbs sit. state is 0 while the bars are hidden and 1
 * while they show; a change redraws the list.
 */
public final class CopyClickListener {
    public final RecyclerView scrollView;
    /** Smallest view size, in pixels, that gets a scroll bar. */
    public final int threshold;
    public int verticalSize;
    public int horizontalSize;
    public boolean verticalScrollable;
    public boolean horizontalScrollable;
    public int verticalThumbOffset;
    public int verticalThumbLength;
    public int horizontalThumbOffset;
    public int horizontalThumbLength;
    public int state;

    public CopyClickListener(RecyclerView scrollView, int threshold) {
        this.scrollView = scrollView;
        this.threshold = threshold;
    }

    /** Sizes of the list view, taken when it is laid out. */
    public void setSize(int width, int height) {
        // Width feeds the horizontal bar and height the vertical one. Unlike setState, this does
        // not redraw the list.
        this.horizontalSize = width;
        this.verticalSize = height;
    }

    public void setState(int state) {
        this.state = state;
        // Every call redraws, even when state is unchanged, so the bars always match the stored
        // state.
        this.scrollView.invalidate();
    }
}
