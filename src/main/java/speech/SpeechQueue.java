package speech;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.ocr.BackgroundTask;
import app.rx.Schedulers;
import com.ixbebex.manager.TransItem;

/**
 * The translated items of the running job that wait to be spoken. The first item of a job drops
 * what an earlier job left; a flush speaks the queued translations as one text (BackgroundTask 8),
 * at once or, when asked to wait, a moment later so items finishing together are said together.
 */
public final class SpeechQueue {
    /** Queued items, oldest first. */
    public static final List queue = Collections.synchronizedList(new LinkedList<TransItem>());

    /**
     * Long enough for items finishing together to be spoken in one flush.
     */
    private static final long FLUSH_DELAY_MS = 300L;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private SpeechQueue() {
    }

    public static void enqueue(TransItem item, boolean isFirst) {
        if (isFirst) {
            // The first item of a job drops leftovers of an earlier job before it is queued.
            queue.clear();
        }
        queue.add(item);
    }

    public static void scheduleFlush(boolean delayed) {
        if (delayed) {
            // Each delayed call posts its own flush, so two calls run two flushes.
            handler.postDelayed(() -> Schedulers.io.execute(new BackgroundTask(8)), FLUSH_DELAY_MS);
        } else {
            Schedulers.io.execute(new BackgroundTask(8));
        }
    }
}
