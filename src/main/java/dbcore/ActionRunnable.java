package dbcore;

import app.callback2.LegacyTextDelegate;
import app.callback2.Processor;

/**
 * The parts of a database's invalidation tracker that opening a connection sets up: the
 * trigger-based tracking of its tables (processor, its log in a TEMP table) and the tracker's lock.
 */
public final class ActionRunnable {
    public final Processor processor;
    /**
     * A plain monitor for synchronized blocks; it is made with the instance and, being final,
     * never replaced.
     */
    public final Object lock = new Object();

    public ActionRunnable(int tableCount) {
        this.processor = new Processor(true, new LegacyTextDelegate(tableCount));
    }
}
