/*
 * Keeps one instance per name in a static map guarded by LOCK. getInstance creates a
 * DefaultInstance on the first request for a name and returns that same object afterward, ignoring
 * the contexts of later calls.
 */
package app.instance.impl;

import android.content.Context;

import java.util.HashMap;

import app.instance.Instance;

import app.instance.config.DefaultInstance;

public abstract class CachedInstance
    implements Instance
{

    public static final HashMap INSTANCES = new HashMap();
    public static final Object LOCK = new Object();

    public static CachedInstance getInstance(Context context, String s)
    {
        Object obj = LOCK;
        synchronized (obj)
        {
            CachedInstance cachedInstance = (CachedInstance)INSTANCES.get(s);
            if (cachedInstance == null)
            {
                cachedInstance = new DefaultInstance(context, s);
                INSTANCES.put(s, cachedInstance);
            }
            return cachedInstance;
        }
    }

    @Override
    public abstract Context getContext();

    @Override
    public abstract String getIdentifier();
}
