/*
 * Lazily creates a single CacheStore, shared process-wide through INSTANCE, and returns it from
 * every getService call.
 */
package app.provider;

import android.content.Context;

import app.cache.CacheStore;

public final class ServiceHolder {

    public static final ServiceHolder INSTANCE;

    public CacheStore service;

    static {
        ServiceHolder holder = new ServiceHolder();
        holder.service = null;
        INSTANCE = holder;
    }

    public static CacheStore getService(Context context) {
        ServiceHolder holder = INSTANCE;
        synchronized (holder) {
            if (holder.service == null) {
                // The store is built with the application context when there is one, otherwise
                // with the caller's context; later calls reuse it whatever context they pass.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                holder.service = new CacheStore(context, 2);
            }
            return holder.service;
        }
    }
}
