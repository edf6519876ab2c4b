package app.clock;

/**
 * Source of time readings.
 */
public interface Clock {
    /**
     * @return the current time reading.
     */
    long nanoTime();
}
