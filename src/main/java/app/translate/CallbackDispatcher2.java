/*
 * Routes one ResultCallback through several result shapes, picking the branch by the kind given at
 * construction. Kind 0 logs a glossary upload-URL error and forwards null. Kind 1 forwards a
 * Boolean unchanged. Kind 2 caches a region and its query time before forwarding the cached
 * region. Kind 3 forwards null. Any other kind logs a remaining-quota failure and forwards the
 * Throwable itself. The wrapped callback may be null, and then each branch does only its side
 * effects.
 */
package app.translate;

import com.ixbebex.ui.common.IpRegionPopGuideManager;

import app.dialog.IpRegionManager;
import kotlin.Unit;
import functions.ResultCallback;
import app.activity.Logger;

public final class CallbackDispatcher2 implements ResultCallback {

    // Selects which of the callback bodies below runs.
    public final int kind;
    public final ResultCallback callback;

    public CallbackDispatcher2(ResultCallback resultCallback, int kind) {
        this.kind = kind;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit.INSTANCE, and whatever the wrapped call returns is discarded.
        Object unit = Unit.INSTANCE;
        ResultCallback target = this.callback;
        switch (this.kind) {
            case 0:
                // Each branch casts obj to the type it expects, so a kind paired with the wrong
                // argument type throws ClassCastException.
                Throwable error = (Throwable) obj;
                Logger.error("UserGlossaryManager", "getUserGlossaryFileUploadUrl error:" + error.getLocalizedMessage(), error);
                if (target != null) {
                    target.invoke(null);
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                if (target != null) {
                    target.invoke(bool);
                }
                return unit;
            case 2:
                IpRegionPopGuideManager.Region region = (IpRegionPopGuideManager.Region) obj;
                IpRegionManager.cachedRegion = region;
                // The region and its query time are set before the target runs, so the target
                // reads the freshly cached value through IpRegionManager.cachedRegion.
                IpRegionManager.lastQueryTime = System.currentTimeMillis();
                if (target != null) {
                    target.invoke(IpRegionManager.cachedRegion);
                }
                return unit;
            case 3:
                if (target != null) {
                    target.invoke(null);
                }
                return unit;
            default:
                Throwable failure = (Throwable) obj;
                StringBuilder sb = new StringBuilder("queryRemaining failure, error:");
                sb.append(failure);
                Logger.info("UserModule", sb.toString(), failure);
                if (target != null) {
                    target.invoke(failure);
                }
                return unit;
        }
    }
}
