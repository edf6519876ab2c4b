/*
 * Holds a name and value string pair with a bit field and a memoized flag; BarcodeResult.getLabel
 * returns getDefaultInstance when no label is set. zzg uses the same shifted switch as
 * BarcodeBundle.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class LabelInfo extends zzeh implements zzfn {
    private static final LabelInfo defaultInstance;
    private int bitField;
    private byte memoizedIsInitialized = 2;
    private String name = "";
    private String value = "";

    static {
        LabelInfo defaultInstance2 = new LabelInfo();
        defaultInstance = defaultInstance2;
        zzeh.zzV(LabelInfo.class, defaultInstance2);
    }

    public static LabelInfo getDefaultInstance() {
        return defaultInstance;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int method, Object arg1, Object arg2) {
        // method - 1 turns 1..6 into cases 0..5; method 2 lands on case 1 and, like any number
        // outside 1..6, falls to default.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] info = {"", "", ""};
                return zzS(defaultInstance, "", info);
            case 3:
                return new LabelInfo();
            case 4:
                return new GeneratedBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                // Stores 0 for a null arg1 and 1 otherwise, replacing the starting 2 that case 0
                // would otherwise return.
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
