/*
 * Looks up a FloatingEventAction constant by its integer value.
 */
package app.glossary;

import com.ixbebex.model.FloatingEventAction;

public final class FloatingEventActions {
    /**
     * Scans values() in declaration order and returns the first constant whose getValue() matches;
     * it returns null when none matches, so callers must handle null.
     */
    public static FloatingEventAction findByValue(int value) {
        for (FloatingEventAction floatingEventAction : FloatingEventAction.values()) {
            if (floatingEventAction.getValue() == value) {
                return floatingEventAction;
            }
        }
        return null;
    }
}
