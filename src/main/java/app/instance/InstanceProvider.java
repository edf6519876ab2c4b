/*
 * Looks up the active provider and does the one-time setup of the default instance. getInstance
 * asks the registry for the entry under its default name, or under "DEFAULT_INSTANCE" when that
 * name is null. initialize registers a cached instance for the app's package only while the
 * registry's instance map is empty. The check and the registration share a lock on the registry
 * class, so repeated or concurrent calls register once and later ones just log a warning.
 */
package app.instance;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import app.collect.InstanceRegistry;
import app.instance.impl.CachedInstance;

/**
 * Entry point for looking up and initializing instances.
 */
public abstract class InstanceProvider
{

    public static InstanceProvider getInstance()
    {
        String s = InstanceRegistry.defaultInstanceName;
        if (s == null)
        {
            return InstanceRegistry.getInstance("DEFAULT_INSTANCE");
        } else
        {
            return InstanceRegistry.getInstance(s);
        }
    }

    public static void initialize(Context context)
    {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");
        ArrayList list = InstanceRegistry.instanceList;
        synchronized (InstanceRegistry.class)
        {
            if (InstanceRegistry.instances.size() <= 0)
            {
                HashMap cached = CachedInstance.INSTANCES;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the passed context so the package name can still be read.
                if (applicationContext == null)
                {
                    applicationContext = context;
                }
                InstanceRegistry.register(context,
                        CachedInstance.getInstance(applicationContext, applicationContext.getPackageName()));
                return;
            }
            Log.w("AGC_Instance", "Repeated invoking initialize");
        }
    }

    public abstract Context getContext();

    /**
     * Returns the identifier of this Instance.
     *
     * @return the identifier of this Instance
     */
    public abstract String getIdentifier();
}
