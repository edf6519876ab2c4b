package handler;

/**
 * The app database's open callback: it notes when the current user's database has been opened,
 * and it is the lock under which the database instance is closed and dropped. reset() forgets the
 * opening after an account change, so the next use opens the database afresh.
 */
public final class IntentHandler {
    /**
     * volatile, so a reset on one thread is seen by the next isOpened call on another.
     */
    private volatile boolean opened;

    /** Called once the database file is open. */
    public void onOpen() {
        this.opened = true;
    }

    public boolean isOpened() {
        return this.opened;
    }

    /**
     * Only the flag changes here; closing the database happens in the caller.
     */
    public void reset() {
        this.opened = false;
    }
}
