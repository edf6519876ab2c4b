/*
 * Holds one scan record: name and value strings, four zzeo lists, a raw text string and an
 * optional zzck options object. A single default instance is created in the static initializer and
 * passed to zzeh.zzV. zzg is the hook zzeh uses to create instances and builders, read or set the
 * memoized flag, and get the layout built with zzS.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzci;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzck;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeScanRecord extends zzeh implements zzfn {

    private static final BarcodeScanRecord DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized;
    private String name_;
    private String value_;
    private zzeo labels_;
    private zzeo points_;
    private zzeo extras_;
    private String rawText_;
    private zzeo corners_;
    private zzck options_;

    public static BarcodeScanRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final zzeo getExtras() {
        return this.extras_;
    }

    public final zzeo getPoints() {
        return this.points_;
    }

    public final zzeo getLabels() {
        return this.labels_;
    }

    public final zzeo getCorners() {
        return this.corners_;
    }

    /**
     * The constructor never sets options_, so a fresh record returns zzck.zzb() here instead of
     * null.
     */
    public final zzck getOptions() {
        zzck options = this.options_;
        return options == null ? zzck.zzb() : options;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getValue() {
        return this.value_;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int op, Object arg0, Object arg1) {
        // Op 1 reads memoizedIsInitialized; op 2 and any unlisted op fall through to store 1 when
        // arg0 is non-null or 0 when it is null, then return null.
        switch (op - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                // The array names the zzco, BarcodeFormatInfo and zzci classes, so the layout ties
                // this record to those classes.
                Object[] objects = new Object[]{"", "", "", "", "", zzco.class, "", BarcodeFormatInfo.class, "", "", zzci.class, ""};

                return zzS(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BarcodeScanRecord();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        BarcodeScanRecord defaultInstance = new BarcodeScanRecord();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(BarcodeScanRecord.class, defaultInstance);
    }

    public BarcodeScanRecord() {
        // The flag starts at 2 until op 2 overwrites it with 0 or 1, and each list starts from
        // zzeh.zzP() rather than null.
        this.memoizedIsInitialized = 2;
        this.name_ = "";
        this.value_ = "";
        this.labels_ = zzeh.zzP();
        this.points_ = zzeh.zzP();
        this.corners_ = zzeh.zzP();
        this.extras_ = zzeh.zzP();
        this.rawText_ = "";
    }
}
