/*
 * Holds a name string and a repeated entries list, with ContactEntry named in its info array;
 * BarcodeResult keeps one in its phone field and only exposes hasPhone for it. No getters are
 * declared, and zzg answers method 1 with a fixed 1 and returns null for numbers it does not
 * handle.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class TextBlock extends zzeh implements zzfn {
    private static final TextBlock defaultInstance;
    private int bitField;
    private String name = "";
    private zzeo entries = zzP();

    static {
        TextBlock defaultInstance2 = new TextBlock();
        defaultInstance = defaultInstance2;
        zzeh.zzV(TextBlock.class, defaultInstance2);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int method, Object arg1, Object arg2) {
        if (method == 1) return (byte) 1;
        if (method == 3) {
            Object[] objArr = {"", "", "", ContactEntry.class};
            return zzS(defaultInstance, "", objArr);
        } else if (method != 4) {
            if (method == 5) return new GeneratedBuilder(defaultInstance);
            // Unhandled numbers return null without side effects, as there is no flag to store.
            if (method != 6) return null;
            return defaultInstance;
        } else {
            return new TextBlock();
        }
    }
}
