package app.time;

/**
 * Limits of tagged duration values; reading {@link #marker} makes sure the class is initialised
 * before tagged duration values are built.
 */
public final class TimeLimits {

    /**
     * Never assigned here; reading it is what triggers class initialisation.
     */
    public static int marker;

    private TimeLimits() {
    }
}
