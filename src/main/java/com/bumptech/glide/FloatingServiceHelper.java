package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;

import com.ixbebex.a11y.FloatingWindowService;

/**
 * Starts the floating-window service and tells whether it runs.
 */
public final class FloatingServiceHelper {

    private FloatingServiceHelper() {
    }

    /** True while a FloatingWindowService instance is alive (set when it first starts, cleared in onDestroy). */
    public static boolean isServiceRunning() {
        return FloatingWindowService.instance != null;
    }

    /** Called from a screen in the foreground, so a plain start is allowed. */
    public static void startService(Context context) {
        context.startService(new Intent(context, FloatingWindowService.class));
    }
}
