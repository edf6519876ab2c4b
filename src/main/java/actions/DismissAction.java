package actions;

/**
 * The cancel choice of a two-button notice: the dialog closes itself, so there is nothing more to
 * do (kind 0).
 */
public final class DismissAction implements Runnable {

    public final int kind;

    public DismissAction(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing for any kind, because the dialog closes itself.
     */
    @Override
    public void run() {
    }
}
