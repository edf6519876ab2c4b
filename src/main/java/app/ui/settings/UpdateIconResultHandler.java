package app.ui.settings;

import app.activity.Logger;
import functions.ResultCallback;
import kotlin.Unit;
import progress.ProgressCallback;

/**
 * Outcome of the request that clears the floating button's custom icon. Kind 0 is the response:
 * the callback is told the icon was deleted (true). Kind 1 is the error: it is logged and the
 * callback is told nothing was deleted (false).
 */
public final class UpdateIconResultHandler implements ProgressCallback {
    public final ResultCallback callback;
    public final int kind;

    public UpdateIconResultHandler(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 0) {
            this.callback.invoke(Boolean.TRUE);
        } else {
            // For kind 1 the value is cast to Throwable, so the error path must always pass one.
            Logger.error("UpdateIconResultHandler", "updateCustomIcon error", (Throwable) value);
            this.callback.invoke(Boolean.FALSE);
        }
        // Unit is returned on both paths, and the outcome reaches the caller only through
        // callback.
        return Unit.INSTANCE;
    }
}
