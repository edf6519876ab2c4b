/*
 * Android logger that writes errors and warnings to Logcat under the tag XLog and supplies
 * per-class handlers for Bundle and Intent values.
 */
package app.logging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import corner.AppDelegate;
import app.intent.IntentHandler;

public final class AndroidLogger extends BaseLogger {
    /**
     * Keyed by value class and wrapped as unmodifiable, so any put at run time throws
     * UnsupportedOperationException.
     */
    public static final Map handlers;

    static {
        Map<Class<?>, Object> mapforhandlers = new HashMap<>();
        mapforhandlers.put(Bundle.class, new AppDelegate(11));
        mapforhandlers.put(Intent.class, new IntentHandler());
        handlers = Collections.unmodifiableMap(mapforhandlers);
    }

    @Override
    public final Map getHandlers() {
        return handlers;
    }

    @Override
    public final void logError(String message) {
        // Uses the same tag as logWarning, so both levels can be filtered together.
        Log.e("XLog", message);
    }

    @Override
    public final String getLineSeparator() {
        return System.lineSeparator();
    }

    @Override
    public final void logWarning(String message) {
        Log.w("XLog", message);
    }

}
