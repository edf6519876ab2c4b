/*
 * Plain builder returned for method 5 by BarcodeBundle, BarcodeValue, ContactInfo, FrameInfo,
 * FrameList, LabelInfo and TextBlock; it adds nothing to zzeb.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class GeneratedBuilder extends zzeb implements zzfn {
    public GeneratedBuilder(zzeh instance) {
        super(instance);
    }
}
