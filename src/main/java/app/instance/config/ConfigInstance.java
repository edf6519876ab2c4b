/*
 * Instance whose configuration comes from a supplied stream or, without one, from the app's
 * assets, overlaid by a caller's map of custom values. The constructor fixes the reader,
 * decryption helper, route policy and identifier once. getValue then resolves a normalized key
 * through the custom map, then a value factory from the shared InstanceCache map whose result is
 * memoized per instance, and finally the reader.
 */
package app.instance.config;

import app.callback.AssetConfigReader;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.collect.ValueFactory;

import app.barcode.scan.ScanHelper;

import app.instance.InstanceCache;

import app.instance.Instance;
import app.instance.RoutePolicy;

import app.store.CacheStore;

import app.util.BaseDataBinderMapper;

import org.json.JSONObject;

public final class ConfigInstance
    implements Instance
{

    public final HashMap cache = new HashMap();
    public final HashMap customConfig;
    public final ArrayList extra;
    public final String identifier;
    public final String packageName;
    public final RoutePolicy routePolicy;
    public final ConfigReader reader;
    public final ScanHelper processor;
    public final Context context;

    public ConfigInstance(Context context1, InputStream inputstream, HashMap map, ArrayList arraylist)
    {
        super();
        Context obj = context1;
        if (context1.getApplicationContext() != null)
        {
            obj = context1.getApplicationContext();
        }
        context = obj;
        packageName = context.getPackageName();
        // The stream is closed as soon as the reader has been constructed from it; a failed close
        // is logged and otherwise ignored.
        if (inputstream != null)
        {
            reader = new CacheStore(inputstream, packageName);
            try
            {
                inputstream.close();
            }
            catch (IOException e)
            {
                Log.e("Utils", "Exception when closing the 'Closeable'.");
            }
        } else
        {
            reader = new AssetConfigReader(context, packageName);
        }
        processor = new ScanHelper(reader);
        // The route policy is derived once from the configured region and gateway URL and never
        // changes afterward; getRoutePolicy maps a null result to ROUTE_ZERO.
        routePolicy = BaseDataBinderMapper.getRoutePolicy(reader.readValue("/region", null), reader.readValue("/agcgw/url", null));
        HashMap normalized = new HashMap();
        // Keys are normalized the same way getValue normalizes lookups, so a custom entry matches
        // however its path was written.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet())
        {
            normalized.put(BaseDataBinderMapper.normalizePath((String)entry.getKey()), entry.getValue());
        }

        customConfig = normalized;
        extra = arraylist;
        // The identifier is the decimal string of the hash of a text built from the package name,
        // the route policy, the reader text's hash and the custom map's JSON hash, so instances
        // whose parts render identically share an identifier.
        identifier = String.valueOf((new StringBuilder()).append("{packageName='").append(packageName).append('\'').append(", routePolicy=").append(routePolicy).append(", reader=").append(reader.toString().hashCode()).append(", customConfigMap=").append((new JSONObject(customConfig)).toString().hashCode()).append('}').toString().hashCode());
    }

    @Override
    public Context getContext()
    {
        return context;
    }

    @Override
    public String getIdentifier()
    {
        return identifier;
    }

    @Override
    public final RoutePolicy getRoutePolicy()
    {
        RoutePolicy policy = routePolicy;
        return policy == null ? RoutePolicy.ROUTE_ZERO : policy;
    }

    @Override
    public final String getValue(String s)
    {
        if (s == null)
        {
            return null;
        }
        String key = BaseDataBinderMapper.normalizePath(s);
        // Custom values take precedence over factories and the reader.
        String custom = (String)customConfig.get(key);
        if (custom != null)
        {
            return custom;
        }
        HashMap factories = InstanceCache.CACHE;
        String created;
        if (factories.containsKey(key))
        {
            // A factory that returned null is cached as null too, so later lookups skip the
            // factory and fall through to the reader.
            if (cache.containsKey(key))
            {
                created = (String)cache.get(key);
            } else
            {
                ValueFactory factory = (ValueFactory)factories.get(key);
                if (factory != null)
                {
                    created = factory.create(this);
                    cache.put(key, created);
                } else
                {
                    created = null;
                }
            }
        } else
        {
            created = null;
        }
        if (created != null)
        {
            return created;
        }
        String value = reader.readValue(key, null);
        // Values the helper recognizes as encoded are decrypted before returning; other values
        // pass through unchanged.
        return ScanHelper.isEncodedPayload(value) ? processor.decrypt(value) : value;
    }
}
