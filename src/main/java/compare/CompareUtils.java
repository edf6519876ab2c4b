package compare;

import kotlin.comparisons.ComparisonsKt;

/**
 * Null-safe comparison of Comparable values (null first), as Kotlin's compareValues.
 */
public final class CompareUtils {
    private CompareUtils() {
    }

    /**
     * Two nulls compare equal, and a null sorts before any value.
     */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
