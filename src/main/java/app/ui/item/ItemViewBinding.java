package app.ui.item;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of a list row whose root is a LinearLayout, kept in eight untyped slots in the order
 * the row's builder passes them; variant tells which row layout built it (5 a result row, 6 a
 * customer-service message row), and so what each slot holds.
 */
public final class ItemViewBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Slots are stored as Object, so readers cast them by variant, and a cast that does not match
     * the variant fails at run time.
     */
    public final Object firstSlot;
    public final Object secondSlot;
    public final Object thirdSlot;
    public final Object fourthSlot;
    public final Object fifthSlot;
    public final Object sixthSlot;
    public final Object seventhSlot;
    public final Object eighthSlot;
    /**
     * Only variants 5 and 6 are described here.
     */
    public final int variant;

    /**
     * The slots are taken as Views and kept in the order given, and any of them may be null.
     */
    public ItemViewBinding(LinearLayout root, View firstSlot, View secondSlot, View thirdSlot, View fourthSlot,
            View fifthSlot, View sixthSlot, View seventhSlot, View eighthSlot, int variant) {
        this.root = root;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.eighthSlot = eighthSlot;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
