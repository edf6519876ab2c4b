package app.callback;

/**
 * A piece of work run later with no argument: the action of ActionRunnable with the same kind,
 * under the name its callers use (kind 0 does nothing, as a dialog's cancel button needs). The
 * owner some callers pass is not kept.
 */
public class CancelListener extends ActionRunnable {

    public CancelListener(int kind) {
        super(kind);
    }

    /**
     * owner is accepted for callers that pass one, then dropped. Only kind decides what runs.
     */
    public CancelListener(Object owner, int kind) {
        super(kind);
    }
}
