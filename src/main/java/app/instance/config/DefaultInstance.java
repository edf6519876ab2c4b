/*
 * Default instance for a package that reads its configuration from the app's assets, with the
 * reader created lazily on first use. initReader builds the reader and its decryption helper under
 * a lock, then resolves the route policy from region and gateway URL; getRoutePolicy and getValue
 * call it while the reader is unset. getValue reduces leading slashes to one, then tries the local
 * cache, a value factory from the shared InstanceCache map, and finally the reader, decrypting
 * encoded values.
 */
package app.instance.config;

import app.callback.AssetConfigReader;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import app.barcode.scan.ScanHelper;

import app.instance.InstanceCache;
import app.instance.RoutePolicy;

import app.instance.impl.CachedInstance;

import app.collect.ValueFactory;

import app.util.BaseDataBinderMapper;

/**
 * A default instance implement.
 *
 */
public final class DefaultInstance extends CachedInstance
{

    public final HashMap cache = new HashMap();
    public final Context context;
    public final String packageName;
    public volatile ScanHelper processor;
    public final Object lock = new Object();
    public volatile AssetConfigReader reader;
    public RoutePolicy routePolicy;

    public DefaultInstance(Context context1, String s)
    {
        super();
        routePolicy = RoutePolicy.ROUTE_ZERO;
        context = context1;
        packageName = s;
    }

    @Override
    public Context getContext()
    {
        return context;
    }

    @Override
    public String getIdentifier()
    {
        return "DEFAULT_INSTANCE";
    }

    @Override
    public final RoutePolicy getRoutePolicy()
    {
        // The route policy stays ROUTE_ZERO until the reader exists; once the reader is set, this
        // returns the stored value without retrying.
        if (routePolicy == RoutePolicy.ROUTE_ZERO && reader == null)
        {
            initReader();
        }
        return routePolicy;
    }

    @Override
    public final String getValue(String s)
    {
        if (reader == null)
        {
            initReader();
        }
        int i = 0;
        int length = s.length();
        if (length > 0)
        {
            // skip leading slashes
            for (; i < length && s.charAt(i) == '/'; i++) { }
        }
        // For example "//a/b" becomes "/a/b" and "" becomes "/", so any number of leading slashes
        // map to the same key.
        String key = (new StringBuilder()).append("/").append(s.substring(i)).toString();
        String cached = (String)cache.get(key);
        if (cached != null)
        {
            return cached;
        }
        HashMap factories = InstanceCache.CACHE;
        String created;
        ValueFactory factory;
        if (factories.containsKey(key) && (factory = (ValueFactory)factories.get(key)) != null)
        {
            // Unlike ConfigInstance, the factory result is not stored here, so the factory runs on
            // every lookup of that key.
            created = factory.create(this);
        } else
        {
            created = null;
        }
        if (created != null)
        {
            return created;
        }
        String value = reader.readValue(key, null);
        return ScanHelper.isEncodedPayload(value) ? processor.decrypt(value) : value;
    }

    public final void initReader()
    {
        if (reader == null)
        {
            // The volatile reader lets threads skip the lock once it is set, and the recheck
            // inside stops two threads from both building readers.
            synchronized (lock)
            {
                if (reader == null)
                {
                    AssetConfigReader newReader = new AssetConfigReader(context, packageName);
                    // processor is set before reader is published, so a caller that sees reader
                    // non-null also finds processor set.
                    processor = new ScanHelper(newReader);
                    reader = newReader;
                }
                if (routePolicy == RoutePolicy.ROUTE_ZERO)
                {
                    if (reader != null)
                    {
                        routePolicy = BaseDataBinderMapper.getRoutePolicy(reader.readValue("/region", null), reader.readValue("/agcgw/url", null));
                    } else
                    {
                        Log.w("AGConnectServiceConfig", "get route fail , config not ready");
                    }
                }
            }
        }
    }
}
