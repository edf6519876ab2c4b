/*
 * Builds a BarcodeResult whose corner points can be replaced one at a time; setPoint calls zzm
 * first, then edits the message held in the inherited zza field.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeResultBuilder extends zzeb implements zzfn {
    public final void setPoint(int index, Point2 value) {
        zzm();
        BarcodeResult.setPoint((BarcodeResult) this.zza, index, value);
    }

    public BarcodeResultBuilder(zzeh instance) {
        super(instance);
    }
}
