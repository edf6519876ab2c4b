package persist;

import app.activity.Logger;
import app.task3.TaskContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The end steps of the agent translation requests and of saving a job's results, one class for
 * several kinds: 19 and 20 report a failed single or batch translation (first is the record id,
 * second the caller's callback), 23 and 24 log the outcome of saving a job's results, 28 shows
 * the OCR model's download progress on a progress bar (first) and its label (second).
 */
public final class ResultHandlers implements TaskContinuation {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultHandlers(int kind) {
        this(kind, null, null);
    }

    public ResultHandlers(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always returns Unit. An unknown kind throws IllegalStateException, so a new kind needs its
     * own case here.
     */
    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 19: {
                // Single translation: the two-argument callback gets no text and the failure.
                Throwable error = (Throwable) value;
                // The casts expect value to be a Throwable and second a Function2; other types
                // throw ClassCastException before the callback runs.
                Logger.error("GalriMexTranslator", "translation single error, recordId: " + this.first + ", " + error);
                ((Function2) this.second).invoke(null, error);
                break;
            }
            case 20: {
                // Batch translation: the record's callback gets the failure.
                Throwable error = (Throwable) value;
                Logger.error("GalriMexTranslator", "translation error, recordId: " + this.first + ", " + error);
                ((Function1) this.second).invoke(error);
                break;
            }
            // value may be any Number and the fraction is cut off, so 42.9 shows 42 and "42%".
            case 28: {
                // Download progress of the OCR model (a percentage): the bar and its label follow it.
                int percent = (int) ((Number) value).doubleValue();
                ((android.widget.ProgressBar) this.first).setProgress(percent);
                ((android.widget.TextView) this.second).setText(percent + "%");
                break;
            }
            // 23 and 24 only log value and never read first or second, so ResultHandlers(kind) is
            // enough for them.
            case 23:
                Logger.debug("TransResultDbManager", "saveTransResult success, id:" + value);
                break;
            case 24:
                Logger.error("TransResultDbManager", "saveTransResult error:" + value);
                break;
            default:
                throw new IllegalStateException("ResultHandlers kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
