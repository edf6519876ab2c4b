/*
 * Takes a rect-list result and, when its second argument is a non-empty collection, posts
 * TaskRunnable code 5 with the service and that list to the main thread. Errors are logged under
 * IxvaVexJob's tag, and the callback always returns FALSE.
 */
package app.ixvavex;

import android.os.Handler;
import android.os.Looper;

import com.ixbebex.a11y.FloatingWindowService;

import java.util.Collection;
import java.util.List;

import app.helper.CommonUtils;
import app.task4.TaskRunnable;

import app.function.TripleCallback;

public final class RectListCallback implements TripleCallback {
    public final FloatingWindowService service;

    public RectListCallback(FloatingWindowService service) {
        this.service = service;
    }

    @Override
    public final Object onResult(Object obj, Object obj2, Object obj3) {
        FloatingWindowService service = this.service;
        try {
            Collection collection = (Collection) obj2;
            // A null or empty collection posts nothing; a non-collection value throws
            // ClassCastException, which the catch below logs.
            if (collection != null && !collection.isEmpty()) {
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(5, service, (List) obj2));
            }
        } catch (Exception e) {
            IxvaVexJob.INSTANCE.getClass();
            CommonUtils.logWithPrefix("transRectListToSimpleTransItemRecords callback error:", e.getMessage(), IxvaVexJob.TAG, e);
        }
        // FALSE is returned on every path, including after a caught exception.
        return Boolean.FALSE;
    }
}
