package app.dispatch;

import androidx.lifecycle.ViewModel;

/**
 * Holds the view model a dispatching screen keeps across configuration changes.
 */
public final class DispatchHolder {
    private DispatchHolder() {
    }

    /** View model keeping the screen's state values by key. */
    public static final class StateModel extends ViewModel {
        /**
         * A plain HashMap: values survive configuration changes but not process death, and access
         * must stay on one thread.
         */
        public final java.util.HashMap<String, Object> values = new java.util.HashMap<>();
    }
}
