package binding;

import android.widget.FrameLayout;

import app.binding.LayoutBinding;

/**
 * View binding of the purchase guide screen (layout activity_purchase_guide): its root, built once
 * the activity has checked that every child the screen needs is present; kind is the layout's
 * binding number.
 */
public final class ActivityPurchaseGuideBinding implements LayoutBinding {
    public final FrameLayout root;
    public final int kind;

    public ActivityPurchaseGuideBinding(FrameLayout root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    /**
     * Narrows the return type to FrameLayout so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
