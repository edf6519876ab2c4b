// Stand-in for ML Kit language-id's internal logger factory (com.google.android.gms.internal.
// mlkit_language_id_common.zzlt): zzb gives the one logger of a library name.
package com.google.android.gms.internal.mlkit_language_id_common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class zzlt {
    private static final Map<String, zzli> LOGGERS = new ConcurrentHashMap<>();

    private zzlt() {
    }

    public static zzli zzb(String name) {
        return LOGGERS.computeIfAbsent(name, zzli::new);
    }
}
