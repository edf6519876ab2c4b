package mlkit.concurrent;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their Integer value, so Collections.max over a language-count map picks
 * the language seen most often. The mode is kept as given.
 */
public final class SingleThreadExecutor implements Comparator<Map.Entry> {
    public final int mode;

    public SingleThreadExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Map.Entry first, Map.Entry second) {
        // Both values must be Integers: any other type throws ClassCastException, and a null value
        // throws NullPointerException.
        return ((Integer) first.getValue()).compareTo((Integer) second.getValue());
    }
}
