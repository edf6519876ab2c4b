/*
 * Pairs a label, empty by default, with a Runnable action; type always 0.
 */
package app.locale;

public final class MenuItem2 {
    public Runnable action;
    public String label = "";

    public final int getType() {
        return 0;
    }
}
