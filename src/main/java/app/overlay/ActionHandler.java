package app.overlay;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Ref;

/**
 * Adds a text or background view to the overlay layout later, when adding it at once failed;
 * kind 1 holds the view in a Ref.ObjectRef, kind 2 holds the view itself. A view already in the
 * layout or attached to a window is left alone.
 */
public final class ActionHandler implements Runnable {
    public final ViewGroup layout;
    public final Object view;
    public final ViewGroup.LayoutParams layoutParams;
    public final int kind;

    public ActionHandler(ViewGroup layout, Object view, ViewGroup.LayoutParams layoutParams, int kind) {
        this.layout = layout;
        this.view = view;
        this.layoutParams = layoutParams;
        this.kind = kind;
    }

    @Override
    public void run() {
        View target = this.kind == 1 ? (View) ((Ref.ObjectRef) this.view).element : (View) this.view;
        if (target == null || this.layout.indexOfChild(target) != -1 || target.getWindowToken() != null) {
            return;
        }
        this.layout.addView(target, this.layoutParams);
    }
}
