/*
 * Runnable that either cancels the owner's pending future or closes the owner, depending on the
 * kind given at construction.
 */
package app.camera;

public final class CancelOrCloseTask implements Runnable {
    public final int kind;
    public final PendingCloseController owner;

    public CancelOrCloseTask(PendingCloseController pendingCloseController, int i) {
        this.kind = i;
        this.owner = pendingCloseController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0 cancels the pending future and allows interruption; any other kind calls
            // close() on the owner.
            case 0:
                this.owner.pendingFuture.cancel(true);
                return;
            default:
                this.owner.close();
                return;
        }
    }
}
