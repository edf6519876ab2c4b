/*
 * Loads a value for a Context through a provider held in static fields of class c, creating that
 * provider at most once. The whole call holds the c.class lock. A null context or a call on the
 * main thread throws, and the cache loader in a_2 logs that as a failure.
 */
package com.alipay.sdk.m.z;

import android.content.Context;
import android.os.Looper;

import com.alipay.sdk.m.c.c;

import java.util.concurrent.Callable;

public class b$b implements Callable {
    public final Context OoooO0O;

    public b$b(Context context) {
        this.OoooO0O = context;
    }

    @Override
    public Object call() throws Exception {
        Context context = this.OoooO0O;
        Class<c> lock = c.class;
        synchronized (lock) {
            if (context == null) {
                throw new RuntimeException("Context is null");
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot be called from the main thread");
            }
            // Create the provider only once
            if (c.OooO00o == null && !c.OooO0O0) {
                synchronized (lock) {
                    if (c.OooO00o == null && !c.OooO0O0) {
                        c.OooO00o = com.alipay.sdk.m.d.a_2.OooO00o();
                        c.OooO0O0 = true;
                    }
                }
            }
            com.alipay.sdk.m.c.b provider = c.OooO00o;
            if (provider != null) {
                try {
                    return provider.a(context);
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }
    }
}
