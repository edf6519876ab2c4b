package app.callback;

/**
 * The result of the last NTP sync: the server time read, the elapsedRealtime at which it was
 * read, and whether a sync has succeeded (an AtomicBoolean in synced).
 */
public final class NtpState {
    public Object synced;
    /**
     * The server time as read at the moment of the last sync.
     */
    public long ntpTime;
    /**
     * This comes from elapsedRealtime, which wall-clock changes do not move.
     */
    public long elapsedAtSync;
}
