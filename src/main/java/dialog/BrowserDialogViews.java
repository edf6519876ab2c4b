package dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of a page that only needs its root and one button (kind 2: the guide's last page, layout
 * fragment_guide_step5, with its finish button).
 */
public final class BrowserDialogViews implements ViewBinding {
    /**
     * Which page this is, for example 2 for the guide's last page; it is a tag, not a view.
     */
    public final int kind;
    public final FrameLayout root;
    /**
     * Typed as View, so any clickable view can serve as the finish button.
     */
    public final View finishBt;

    public BrowserDialogViews(int kind, FrameLayout root, View finishBt) {
        this.kind = kind;
        this.root = root;
        this.finishBt = finishBt;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
