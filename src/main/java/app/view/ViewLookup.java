package app.view;

import android.view.View;

/**
 * Finds a view by id anywhere below a root view.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    /** The root itself or its first descendant with the id, or null when none has it. */
    public static View findViewByIdRecursive(View root, int id) {
        // A null root throws here rather than returning null.
        return root.findViewById(id);
    }
}
