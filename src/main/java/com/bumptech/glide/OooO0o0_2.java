/*
 * ContextWrapper around the application context that holds the components handed to its
 * constructor. It also keeps a shared static default OooO00o_2 and an OooO_2 created through a
 * LazyValue. OooO00o() reads that lazy value, so the OooO_2 comes from whatever LazyValue builds
 * out of the request handler.
 */
package com.bumptech.glide;

import action.ActionRunnable;
import app.calendar.CalendarItemStyle;
import camera2.CaptureStateHolder;
import component.ComponentFactory;
import corner.AppDelegate;
import cursor.CursorDefaults;
import execution.ExecutionGuard;
import helper.DecoderRegistry;
import lazy.LazyValue;
import registry.RegistryHolder;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class OooO0o0_2 extends ContextWrapper {
    public final RegistryHolder OooO00o;
    /**
     * The only field the constructor does not set, so it starts out null.
     */
    public ComponentFactory OooOO0;
    public final ActionRunnable OooO0o;

    public final CalendarItemStyle OooO0OO;
    public final List OooO0o0;
    public final AppDelegate OooO0Oo;
    public final DecoderRegistry OooO0oO;

    public final CaptureStateHolder OooO0oo;

    public final int OooO;
    public final LazyValue OooO0O0;

    /**
     * Static default options whose CursorUtil field is CursorDefaults.DEFAULT; the static block
     * below builds it once, when the class is initialized.
     */
    public static final OooO00o_2 OooOO0O;

    static {
        OooO00o_2 options = new OooO00o_2();
        options.OoooO0O = CursorDefaults.DEFAULT;
        OooOO0O = options;
    }

    public OooO0o0_2(Context context, RegistryHolder registryHolder, ExecutionGuard requestHandler, CalendarItemStyle imageLoader,
            AppDelegate requestManager, ActionRunnable memoryCacheFactory, List list, DecoderRegistry decoderRegistry, CaptureStateHolder requestTracker, int logLevel) {
        // The wrapper is bound to the application context of the given context, not to that
        // context itself.
        super(context.getApplicationContext());
        this.OooO00o = registryHolder;
        this.OooO0OO = imageLoader;
        this.OooO0Oo = requestManager;
        this.OooO0o0 = list;
        this.OooO0o = memoryCacheFactory;
        this.OooO0oO = decoderRegistry;
        this.OooO0oo = requestTracker;
        this.OooO = logLevel;
        // requestHandler is kept only inside the LazyValue; OooO00o() calls get() and casts the
        // result to OooO_2.
        this.OooO0O0 = new LazyValue(requestHandler);
    }

    public final OooO_2 OooO00o() {
        return (OooO_2) this.OooO0O0.get();
    }
}
