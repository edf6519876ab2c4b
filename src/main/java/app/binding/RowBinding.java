package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a simple list row: the root and up to five child views in the order the row's
 * layout lists them (firstSlot, secondSlot, ...). Which view a slot holds depends on the layout,
 * told by kind; callers cast a slot to the view type their layout puts there.
 */
public final class RowBinding implements ViewBinding {
    public final View root;
    /** The root again, under the name other callers read. */
    public final View rootView;
    public final Object firstSlot;
    public final Object secondSlot;
    public final Object thirdSlot;
    public final Object fourthSlot;
    public final int kind;

    public RowBinding(View root, Object first, Object second, Object third, int kind) {
        // The four-view form leaves fourthSlot null, so code reading such a row must not use that
        // slot.
        this(root, first, second, third, null, kind);
    }

    public RowBinding(View root, Object first, Object second, Object third, Object fourth, int kind) {
        this.root = root;
        // root and rootView always hold the same view.
        this.rootView = root;
        this.firstSlot = first;
        this.secondSlot = second;
        this.thirdSlot = third;
        this.fourthSlot = fourth;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
