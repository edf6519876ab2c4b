/*
 * Holds an integer mode for filtering values: mode 0 rejects every value, mode 1 rejects only 3
 * and 5, and any other mode accepts only 2.
 */
package app.helper;

public final class FilterMode {
    public static final FilterMode NEVER = new FilterMode(0);
    public static final FilterMode SKIP_3_AND_5 = new FilterMode(1);
    public static final FilterMode ONLY_2 = new FilterMode(2);
    public final int mode;

    public FilterMode(int mode) {
        this.mode = mode;
    }

    public final boolean accepts(int value) {
        return mode != 0 ?
                mode != 1 ? value == 2 : value != 3 && value != 5
                : false;
    }
}
