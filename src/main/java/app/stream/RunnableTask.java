/*
 * Runs a drain step for a RouteSelection: it takes the owner TaskRunnable's target and passes it,
 * with the InstallRequest stored in its proxies field, to OverlayTextUtil.drainDataHandlers.
 */
package app.stream;

import app.ui.popup.TaskRunnable;

import app.net.nio.InstallRequest;

import app.provider.OverlayTextUtil;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final TaskRunnable owner;

    public RunnableTask(TaskRunnable obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void run() {
        // Every kind value takes the same path. The casts require the target to come from
        // RouteSelection's resolver constructor.
        switch (this.kind) {
            case 0:
                RouteSelection routeSelection = (RouteSelection) this.owner.target;
                InstallRequest iORequests = (InstallRequest) routeSelection.proxies;
                OverlayTextUtil.drainDataHandlers(routeSelection, iORequests);
                return;
            default:
                RouteSelection routeSelection2 = (RouteSelection) this.owner.target;
                InstallRequest iORequests2 = (InstallRequest) routeSelection2.proxies;
                OverlayTextUtil.drainDataHandlers(routeSelection2, iORequests2);
                return;
        }
    }
}
