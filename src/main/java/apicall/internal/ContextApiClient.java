package apicall.internal;

import android.content.Context;

import app.client.ContextAware;

/**
 * Stands in where a ContextAware is required but no Context can be supplied.
 */
public final class ContextApiClient extends ContextAware {
    // Not supported by this client; always throws.
    @Override
    public final Context getContext() {
        throw null;
    }

}
