/*
 * Forwards each call of a wrapped two-argument callback according to the action code fixed at
 * construction, and always returns Unit. Action 2 posts a TaskDispatcher built from the callback
 * and both arguments to the main looper; every other code calls the callback at once on the
 * current thread.
 */
package app.translate2;

import android.os.Handler;
import android.os.Looper;

import app.task5.TaskDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchCallback implements Function2 {
    public final int action;
    public final Function2 wrappedCallback;

    public DispatchCallback(Function2 wrappedCallback, int action) {
        this.action = action;
        this.wrappedCallback = wrappedCallback;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (action) {
            // Default shares the case 0 branch, so an unknown action code still gets a direct,
            // synchronous call.
            default:
            case 0:
                this.wrappedCallback.invoke(o1, o2);
                break;

            case 2: // hands the result over to the main thread
                new Handler(Looper.getMainLooper()).post(new TaskDispatcher(this.wrappedCallback, o1, o2, 4));
                break;

            case 3:
                this.wrappedCallback.invoke(o1, o2);
                break;

            case 4:
                this.wrappedCallback.invoke(o1, o2);
                break;

            case 5:
                this.wrappedCallback.invoke(o1, o2);
                break;

            case 1:
                this.wrappedCallback.invoke(o1, o2);
                break;
        }
        return Unit.INSTANCE;
    }
}
