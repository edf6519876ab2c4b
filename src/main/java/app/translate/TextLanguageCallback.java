/*
 * Adapts single-argument results to a two-argument ResultCallback2, with kind choosing the
 * mapping. Kind 0 forwards a detected language code, and kind 1 passes the number 2 together with
 * a SegmentRecord. Kind 2 posts the Throwable to the main thread inside a TaskRunnable. Any other
 * kind unpacks an IndexedValue into its index and value and returns the target's result.
 */
package app.translate;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import kotlin.collections.IndexedValue;
import kotlin.Unit;
import app.task4.TaskRunnable;
import functions.ResultCallback;
import functions.ResultCallback2;
import app.glossary.SegmentRecord;

public final class TextLanguageCallback implements ResultCallback {

    public final int kind;
    public final ResultCallback2 callback;

    public TextLanguageCallback(ResultCallback2 resultCallback2, int kind) {
        this.kind = kind;
        this.callback = resultCallback2;
    }

    public TextLanguageCallback(String text, long time, ResultCallback2 resultCallback2) {
        this.kind = 0;
        this.callback = resultCallback2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        ResultCallback2 resultCallback2 = this.callback;
        switch (this.kind) {
            case 0:
                // Example: "en" is forwarded as ("en", null), while "und" becomes (null, null), so
                // the target sees null when no language was found.
                String str = (String) obj;
                // "und" marks a language that could not be determined
                if (Objects.equals(str, "und")) {
                    System.currentTimeMillis();
                    resultCallback2.invoke(null, null);
                } else {
                    System.currentTimeMillis();
                    resultCallback2.invoke(str, null);
                }
                return unit;
            case 1:
                SegmentRecord segmentRecord = (SegmentRecord) obj;
                resultCallback2.invoke(2, segmentRecord);
                return unit;
            case 2:
                // The target is not called here directly; the TaskRunnable posted on the main
                // looper carries it along with the error.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(18, resultCallback2, (Throwable) obj));
                return unit;
            default:
                IndexedValue item = (IndexedValue) obj;
                // Only this branch returns the target's value, and a non-Boolean result throws
                // ClassCastException here.
                return (Boolean) resultCallback2.invoke(item.getIndex(), item.getValue());
        }
    }
}
