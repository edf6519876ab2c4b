package app.guide.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Views of one guide page marker (layout item_guide_nav): the FrameLayout root and its item view.
 */
public final class ItemGuideNavBinding {
    public final int kind;
    public final FrameLayout root;
    public final View item;

    /**
     * Stored as given; kind and the views are not checked here.
     */
    public ItemGuideNavBinding(int kind, FrameLayout root, View item) {
        this.kind = kind;
        this.root = root;
        this.item = item;
    }
}
