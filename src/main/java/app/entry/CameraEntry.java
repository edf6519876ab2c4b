package app.entry;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of one saved-area slot of the auto-translate area picker (layout
 * item_floating_auto_trans_area): the FrameLayout root (firstSlot), the add icon, the info frame,
 * the area name and the selected mark, in that slot order.
 */
public final class CameraEntry implements ViewBinding {
    public final FrameLayout root;
    public final Object firstSlot;
    public final Object secondSlot;
    public final Object thirdSlot;
    public final Object fourthSlot;
    public final Object fifthSlot;
    public final int kind;

    public CameraEntry(FrameLayout root, ImageView add, FrameLayout info, TextView name, ImageView selected, int kind) {
        this.root = root;
        // firstSlot repeats root, so the five slots line up with the layout's five views in order.
        this.firstSlot = root;
        this.secondSlot = add;
        this.thirdSlot = info;
        this.fourthSlot = name;
        this.fifthSlot = selected;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        // ViewBinding requires getRoot, and it returns the same FrameLayout as firstSlot.
        return root;
    }
}
