// Stand-in for ML Kit language-id's internal event logger (com.google.android.gms.internal.
// mlkit_language_id_common.zzli): a logger under the library name it was made for.
package com.google.android.gms.internal.mlkit_language_id_common;

public class zzli {
    public final String name;

    public zzli(String name) {
        this.name = name;
    }
}
