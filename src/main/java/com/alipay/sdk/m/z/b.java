/*
 * Two cached lookups through a_2, each given the application context. Key 1 runs only when a
 * config flag is set, allows 200 ms for the async load and is skipped on the main thread. Key 3
 * always runs, allows 3 s and is allowed on the main thread. Both entries stay fresh for one day.
 */
package com.alipay.sdk.m.z;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class b {
    public static String OooO00o(Context context, com.alipay.sdk.m.v.a_2 logContext) {
        // When the flag is off, this returns an empty string without reading or filling the cache.
        if (!com.alipay.sdk.m.o.b.OooO().Oooo000) {
            return "";
        }
        ConcurrentHashMap concurrentHashMap = a_2.OooO00o;
        return (String) a_2.OooO0O0(1, 1, TimeUnit.DAYS, new b$a(), new b$b(context == null ? null : context.getApplicationContext()), true, 200, TimeUnit.MILLISECONDS, logContext, true);
    }

    public static String OooO0O0(Context context, com.alipay.sdk.m.v.a_2 logContext) {
        ConcurrentHashMap concurrentHashMap = a_2.OooO00o;
        return (String) a_2.OooO0O0(3, 1, TimeUnit.DAYS, new b$e(), new b$f(context == null ? null : context.getApplicationContext(), logContext), true, 3, TimeUnit.SECONDS, logContext, false);
    }
}
