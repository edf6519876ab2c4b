/*
 * Defers adding a view to a FrameLayout as a Runnable. The view is read from a Kotlin ObjectRef
 * only when run executes, so the caller may set or replace the ref's element after building the
 * task. Every value of kind takes the same path: cast the element to View and add it to the layout
 * with the stored params.
 */
package app.overlay;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Ref;

public final class AddLayoutRunnable implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int kind;
    /**
     * The element must hold a View by the time run executes; any other type fails the cast.
     */
    public final Ref.ObjectRef container;
    public final FrameLayout.LayoutParams layoutParams;
    public final FrameLayout layout;

    public AddLayoutRunnable(FrameLayout frameLayout, Ref.ObjectRef objectRef, FrameLayout.LayoutParams layoutParams, int i) {
        this.kind = i;
        this.layout = frameLayout;
        this.container = objectRef;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FrameLayout frameLayout = this.layout;
                // The element is read at run time, not at construction, so the latest value placed
                // in the ref is the one added.
                View view = (View) this.container.element;
                FrameLayout.LayoutParams layoutParams = this.layoutParams;
                // addView throws if this view already has a parent, so one instance should run
                // only once.
                frameLayout.addView(view, layoutParams);
                return;
            case 1:
                FrameLayout frameLayout2 = this.layout;
                View view2 = (View) this.container.element;
                FrameLayout.LayoutParams layoutParams2 = this.layoutParams;
                frameLayout2.addView(view2, layoutParams2);
                return;
            default:
                FrameLayout frameLayout3 = this.layout;
                View view3 = (View) this.container.element;
                FrameLayout.LayoutParams layoutParams3 = this.layoutParams;
                frameLayout3.addView(view3, layoutParams3);
                return;
        }
    }
}
