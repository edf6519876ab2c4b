/*
 * Builds a Point2: each setter runs zzm, then writes x or y into the Point2 held in zza through
 * Point2's static setters, which also set that coordinate's presence bit.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class PointBuilder extends zzeb implements zzfn {
    public final void setX(int value) {
        zzm();
        Point2.setX(value, (Point2) this.zza);
    }

    public final void setY(int value) {
        zzm();
        Point2.setY(value, (Point2) this.zza);
    }

    public PointBuilder(zzeh instance) {
        super(instance);
    }
}
