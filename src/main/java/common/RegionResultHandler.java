package common;

import com.ixbebex.ui.common.IpRegionPopGuideManager;

import app.activity.Logger;
import app.dialog.IpRegionManager;
import app.task3.TaskContinuation;
import io.reactivex.functions.Consumer;

/**
 * The outcome of an IP region refresh: kind 2 gets the region, which becomes the cached one with
 * the time of the query; kind 3 gets the error and hands on the region cached before. The
 * continuation, if any, is given the region either way.
 */
public final class RegionResultHandler implements Consumer<Object> {

    public final TaskContinuation continuation;

    public final int kind;

    public RegionResultHandler(TaskContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Any kind other than 2 is taken as the error path, so the value is only logged and never
        // cast to a Region.
        if (kind == 2) {
            IpRegionManager.cachedRegion = (IpRegionPopGuideManager.Region) value;
            IpRegionManager.lastQueryTime = System.currentTimeMillis();
        } else {
            Logger.log("IpRegionPopGuideManager", "refreshRegion error:" + value);
        }
        // On error the continuation still gets the region cached by an earlier refresh.
        if (continuation != null) {
            continuation.invoke(IpRegionManager.cachedRegion);
        }
    }
}
