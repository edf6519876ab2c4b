/*
 * Immutable holder for a single boolean flag set at construction.
 */
package app.startup;

public final class Toggle {

    public final boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }

}
