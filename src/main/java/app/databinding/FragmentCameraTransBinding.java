package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout fragment_camera_trans, the photo translation tab: the content column, the
 * two start buttons (single photo, batch), the list of saved translations and the top bar. kind
 * tells which layout built it.
 */
public final class FragmentCameraTransBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout mainWrap;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final RecyclerView listView;
    public final FrameLayout topWrap;
    public final int kind;

    /**
     * primaryButton and secondaryButton are both TextViews, so a swap compiles. The first starts
     * the single photo, the second the batch.
     */
    public FragmentCameraTransBinding(FrameLayout rootView, LinearLayout mainWrap, TextView primaryButton,
            TextView secondaryButton, RecyclerView listView, FrameLayout topWrap, int kind) {
        this.rootView = rootView;
        this.mainWrap = mainWrap;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.listView = listView;
        this.topWrap = topWrap;
        // Nothing in this class branches on kind; it only records which layout built the binding.
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
