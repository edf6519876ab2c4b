package cursor;

import android.os.SystemClock;

/**
 * Marks the one-time set-up of the offline translator: ready once the first language pair passed
 * its checks, begin records when that happened (elapsedRealtime).
 */
public final class CursorUtil {
    public boolean ready;
    public long startedAt;

    public void markReady() {
        this.ready = true;
    }

    public void begin() {
        // elapsedRealtime counts from boot, including deep sleep, so changes to the wall clock do
        // not shift it.
        this.startedAt = SystemClock.elapsedRealtime();
    }
}
