package app.time;

import java.util.concurrent.TimeUnit;

/**
 * A unit of duration, from nanoseconds up to days, ordered from the smallest; each wraps the
 * matching {@link TimeUnit} that does the conversions.
 */
public enum TimeUnit2 {
    /**
     * Declaration order is the ascending size order, which ordinal() and compareTo() follow, so
     * insert new units in place.
     */
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    /**
     * Every conversion goes through this wrapped TimeUnit.
     */
    public final TimeUnit unit;

    TimeUnit2(TimeUnit unit) {
        this.unit = unit;
    }
}
