/*
 * Caches loaded values in a process-wide map keyed by int, each entry stamped with
 * SystemClock.elapsedRealtime() at the time it was stored. OooO0O0 first checks for a fresh entry
 * that the validator accepts. If there is none, it runs the Callable, either inline or on the
 * shared pool with a timeout, then caches and returns the result. The map is created lazily by the
 * synchronized store method, so reads before the first store see null and report a miss. Any
 * failure is logged under the key and turns into a null result.
 */
package com.alipay.sdk.m.z;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class a_2 {
    /**
     * Fixed pool of 16 threads, used only when a load is requested as async.
     */
    public static final ExecutorService OooO0O0 = Executors.newFixedThreadPool(16);
    // Entries by key: Pair(elapsedRealtime when stored, value)
    public static ConcurrentHashMap OooO00o;

    public interface a_3<T,R> {
        public Boolean a(Object value);
    }

    /**
     * Returns (TRUE, value) only if an entry exists and its age is no more than maxAge. For
     * example, 1 DAYS converts to 86,400,000 ms, so an entry stored 86,400,001 ms ago counts as a
     * miss.
     */
    public static Pair OooO00o(int key, long maxAge, TimeUnit maxAgeUnit) {
        if (OooO00o == null) {
            return new Pair<Boolean, Object>(Boolean.FALSE, null);
        }
        Pair entry = (Pair)OooO00o.get(Integer.valueOf(key));
        if (entry == null) {
            return new Pair<Boolean, Object>(Boolean.FALSE, null);
        }

        Long cachedTime = (Long)entry.first;
        Object result = entry.second;
        if (cachedTime == null || SystemClock.elapsedRealtime() - cachedTime > TimeUnit.MILLISECONDS.convert(maxAge, maxAgeUnit)) {
            return new Pair<Boolean, Object>(Boolean.FALSE, null);
        }
        return new Pair<Boolean, Object>(Boolean.TRUE, result);
    }

    public static Object OooO0O0(int key, long maxAge, TimeUnit maxAgeUnit, a_3 resultValidator, Callable callable, boolean async, long timeout, TimeUnit timeoutUnit, com.alipay.sdk.m.v.a_2 logContext, boolean skipOnMainThread) {
        try {
            Pair<Boolean, Object> ifFresh = OooO00o(key, maxAge, maxAgeUnit);

            // The validator only sees fresh entries; if it rejects the cached value, the code
            // falls through and reloads.
            if (ifFresh.first && resultValidator.a(ifFresh.second)) {
                Objects.toString(ifFresh.second);
                return ifFresh.second;
            }

            boolean isMainThread;
            if (skipOnMainThread) {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    isMainThread = true;
                } else {
                    isMainThread = false;
                }
                // A cache hit has already returned above, so on the main thread with
                // skipOnMainThread the loader is never run: the call logs and returns null.
                if (isMainThread) {
                    com.alipay.sdk.m.m.a_2.OooO0oO(logContext, "biz", "ch_get_main", "" + key);
                    return null;
                }
            }

            Object r;
            if (async) {
                // Load on the pool and wait at most the given timeout
                r = OooO0O0.submit(callable).get(timeout, timeoutUnit);
            } else {
                r = callable.call();
            }

            // The loaded result is stored without passing through the validator, even when it is
            // null, and it overwrites any older entry.
            OooO0OO(key, r);
            Objects.toString(r);
            return r;
        } catch (Throwable th) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            th.printStackTrace(pw);
            sw.toString();
            com.alipay.sdk.m.m.a_2.OooO0Oo(logContext, "biz", "ch_get_e|" + key, th);
        }
        return null;
    }

    /**
     * Synchronized so that concurrent first stores create only one map; readers go through the
     * ConcurrentHashMap without this lock.
     */
    public static synchronized void OooO0OO(int key, Object result) {
        if (OooO00o == null) {
            OooO00o = new ConcurrentHashMap();
        }
        Pair<Long, Object> cachedValue = new Pair<Long, Object>(SystemClock.elapsedRealtime(), result);
        OooO00o.put(Integer.valueOf(key), cachedValue);
    }
}
