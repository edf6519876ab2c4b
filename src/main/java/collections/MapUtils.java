package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Map helpers of the Kotlin standard library, under the name the Java callers use.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The initial capacity of a hash map that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        // Leaves room under the 0.75 load factor. Example: 3 gives 5 and 12 gives 17.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> void putAll(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairs) {
        // Pairs are put in order, so a later pair with an equal key replaces an earlier one.
        MapsKt.putAll(map, pairs);
    }
}
