package app.ocr.callbacks;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.task3.Listener;
import app.task3.NavRouteEvent;

/**
 * Back stack of a navigation host: the entries shown, and the saved state of popped
 * destinations by destination id.
 */
public final class FloatWindow {
    public final ArrayDeque<Listener> backStack = new ArrayDeque<>();
    /**
     * LinkedHashMap keeps the ids in the order they were saved.
     */
    public final Map<Integer, Object> stateByKey = new LinkedHashMap<>();

    /** Puts the entry for node on top of the back stack, after the restored entries. */
    public final void addEntry(NavRouteEvent node, Bundle args, Listener entry, List restored) {
        // The restored entries go in their given order beneath entry, so entry ends up on top. An
        // empty list adds just entry.
        for (Object restoredEntry : restored) {
            this.backStack.addLast((Listener) restoredEntry);
        }
        this.backStack.addLast(entry);
    }
}
