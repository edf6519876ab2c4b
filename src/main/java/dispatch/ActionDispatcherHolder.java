package dispatch;

import android.os.Handler;
import android.os.Looper;

/**
 * Where follow-up actions of a setting change are posted: the main thread, after the code that
 * stored the change has returned.
 */
public final class ActionDispatcherHolder {

    /**
     * Bound to the main looper, so posted actions run on the UI thread in the order they were
     * posted.
     */
    public static final Handler dispatcher = new Handler(Looper.getMainLooper());

    private ActionDispatcherHolder() {
    }
}
