/*
 * Binder that carries only a soft reference, which the collector may clear under memory pressure.
 */
package app.capture;

import android.os.Binder;

import java.lang.ref.SoftReference;

public final class ReferenceBinder extends Binder {
    public final SoftReference reference;

    public ReferenceBinder(SoftReference reference) {
        this.reference = reference;
    }
}
