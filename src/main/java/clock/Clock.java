package clock;

/**
 * Source of time since boot.
 */
public interface Clock {
    /**
     * Only the difference between two readings has meaning; a single reading is not a calendar
     * time.
     */
    long elapsedRealtime();
}
