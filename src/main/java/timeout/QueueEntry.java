package timeout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One node of the watchdog's timeout queue, kept sorted by timeoutAt; HEAD is the list's sentinel
 * and lock guards the whole queue.
 */
public class QueueEntry {
    /**
     * 60 s; the next line gives the same span in nanoseconds, 60_000_000_000.
     */
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    /**
     * Static: one lock and condition for all entries, since together they guard the single shared
     * queue.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static QueueEntry HEAD;

    public QueueEntry next;
    /**
     * The queue is ordered by this value.
     */
    public long timeoutAt;
    /** 0 idle, 1 in the queue, 2 timed out. */
    public int state;
    /** The System.nanoTime() deadline of this entry. */
    public long deadlineNanoTime;

    /**
     * Returns the stored deadline whatever state holds.
     */
    public long defaultDeadline() {
        return deadlineNanoTime;
    }

    /** Called by the watchdog thread once this entry has timed out; nothing by default, a subclass acts on it. */
    public void execute() {
    }
}
