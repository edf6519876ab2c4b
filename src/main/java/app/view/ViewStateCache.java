package app.view;

import java.util.WeakHashMap;

/**
 * Per-view state kept while the view lives; entries go with their views.
 */
public final class ViewStateCache {
    /**
     * WeakHashMap is not synchronized, so use it from one thread. A value that refers to its own
     * key keeps that entry alive.
     */
    public static final WeakHashMap<Object, Object> cache = new WeakHashMap<>();

    private ViewStateCache() {
    }
}
