package stats;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Frequency helpers for lists of measured values (line heights, languages).
 */
public final class FrequencyUtils {
    private FrequencyUtils() {
    }

    /** The value met most often in a list and how many times; count is that value. */
    public static final class Entry {
        public final Object count;
        public final int times;

        public Entry(Object count, int times) {
            this.count = count;
            this.times = times;
        }
    }

    /**
     * The value met most often; on a tie the one met first wins. An empty list gives a null value
     * met 0 times.
     */
    public static Entry findMostFrequentEntry(List list) {
        // LinkedHashMap keeps first-seen order, so with the strict greater-than below the earlier
        // value wins a tie.
        LinkedHashMap<Object, Integer> counts = new LinkedHashMap<>();
        for (Object item : list) {
            // Items count as equal by equals and hashCode; null items are counted too. Example:
            // [3, 5, 3, 5] gives 3, 2 times.
            counts.merge(item, 1, Integer::sum);
        }
        Object best = null;
        int bestTimes = 0;
        for (Map.Entry<Object, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > bestTimes) {
                best = entry.getKey();
                bestTimes = entry.getValue();
            }
        }
        return new Entry(best, bestTimes);
    }
}
