package app.time;

/**
 * Duration constants; reading {@link #marker} makes sure the class is initialised before tagged
 * duration values are built.
 */
public final class TimeConstants {

    /**
     * Never assigned here; reading it is what triggers class initialisation.
     */
    public static int marker;

    private TimeConstants() {
    }
}
