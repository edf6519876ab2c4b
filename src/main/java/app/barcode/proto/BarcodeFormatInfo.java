/*
 * Holds a barcode format record with an integer type plus code, label and description strings. One
 * default instance is built at class load and passed to zzeh.zzV. Readers use getFormat and the
 * string getters, while zzeh drives creation, builders and the zzS layout through zzg.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeFormatInfo extends zzeh implements zzfn {

    private static final BarcodeFormatInfo DEFAULT_INSTANCE;
    private int type_;
    private String code_;
    private String label_;
    private String description_;
    private int bitField0;

    public static BarcodeFormatInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shifts the stored type up by one, so type 0 gives 1 and type 2 gives 3; every input yields a
     * value in 1..3.
     */
    public final int getFormat() {
        switch (this.type_) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                // Unrecognised values fall back to the first format
                return 1;
        }
    }

    public final String getCode() {
        return this.code_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getLabel() {
        return this.label_;
    }

    @Override
    public final Object zzg(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ValueChecker.DEFAULT_RANGE, "", "", ""};

                return zzS(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BarcodeFormatInfo();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        BarcodeFormatInfo defaultInstance = new BarcodeFormatInfo();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(BarcodeFormatInfo.class, defaultInstance);
    }

    /**
     * Strings start empty, so a fresh instance never returns null from them; type_ starts at 0,
     * which getFormat reports as 1.
     */
    public BarcodeFormatInfo() {
        this.code_ = "";
        this.label_ = "";
        this.description_ = "";
    }
}
