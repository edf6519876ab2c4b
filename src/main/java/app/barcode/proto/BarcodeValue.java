/*
 * Holds a nested value with raw and display strings, a check flag, a format number and a bit
 * field. getFormatCode converts the stored format through a fixed table, and
 * BarcodeResult.getBarcodeValue falls back to getDefaultInstance when none is set. zzg hands out
 * field info with LONG_RANGE as its checker, new instances, a GeneratedBuilder and the default
 * instance.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeValue extends zzeh implements zzfn {
    private static final BarcodeValue defaultInstance;
    private int bitField;
    private int format;
    private boolean isCheckValid;
    private byte memoizedIsInitialized = 2;
    private String displayValue = "";
    private String rawValue = "";

    static {
        BarcodeValue defaultInstance2 = new BarcodeValue();
        defaultInstance = defaultInstance2;
        zzeh.zzV(BarcodeValue.class, defaultInstance2);
    }

    public static BarcodeValue getDefaultInstance() {
        return defaultInstance;
    }

    // Maps the stored number 0..4 to 1..5; unknown numbers map to 1.
    public final int getFormatCode() {
        int f = this.format;
        // Starting at 2 lets f == 1 pass both tests untouched; e.g. f = 3 sets 4 and skips the
        // inner test, while f = 7 reaches the ternary and ends with 0.
        int result = 2;
        if (f == 0) {
            result = 1;
        } else if (f != 1) {
            if (f == 2) {
                result = 3;
            } else {
                result = 4;
                if (f != 3) {
                    result = f == 4 ? 5 : 0;
                }
            }
        }
        if (result == 0) return 1;
        return result;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int method, Object arg1, Object arg2) {
        // Same numbering as BarcodeResult.zzg: 1 flag, 3 info, 4 new instance, 5 GeneratedBuilder,
        // 6 default instance.
        if (method == 1) return this.memoizedIsInitialized;
        if (method == 3) {
            ValueChecker valueChecker = ValueChecker.LONG_RANGE;
            // LONG_RANGE accepts 0 to 4, the same set getFormatCode maps to 1 to 5.
            Object[] objArr = {"", "", "", valueChecker, "", ""};
            return zzS(defaultInstance, "", objArr);
        } else if (method != 4) {
            if (method == 5) return new GeneratedBuilder(defaultInstance);
            if (method != 6) {
                // Any other number, including 2, stores 0 for a null arg1 and 1 otherwise, then
                // returns null.
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return defaultInstance;
        } else {
            return new BarcodeValue();
        }
    }
}
