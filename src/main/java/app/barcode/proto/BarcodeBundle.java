/*
 * Holds a bundle of decode output: a version number, a repeated results list, a source string and
 * extra bytes, plus a bit field and a memoized flag. Callers build one with parseFrom, which
 * passes the bytes and registry to zzL starting from the shared default instance, then read the
 * list through getResultsList. zzg answers numbered requests for the flag, field info, new
 * instances, a GeneratedBuilder or the default instance.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzds;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeBundle extends zzeh implements zzfn {
    private static final BarcodeBundle defaultInstance;
    private int bitField;
    private int version;
    /**
     * Starts at 2, which is neither value the default branch of zzg writes; case 0 returns
     * whatever is stored at the time.
     */
    private byte memoizedIsInitialized = 2;
    private zzeo results = zzP();
    private String source = "";
    private zzdf extraBytes = zzdf.zzb;

    static {
        BarcodeBundle defaultInstance2 = new BarcodeBundle();
        defaultInstance = defaultInstance2;
        // Runs once at class initialisation, after defaultInstance is assigned, so parseFrom and
        // zzg never see it null.
        zzeh.zzV(BarcodeBundle.class, defaultInstance2);
    }

    public static BarcodeBundle parseFrom(byte[] data, zzds extensionRegistry) throws zzer {
        // The cast holds because zzL starts from defaultInstance; a parse failure surfaces as zzer
        // rather than a null result.
        return (BarcodeBundle) zzL(defaultInstance, data, extensionRegistry);
    }

    public final zzeo getResultsList() {
        return this.results;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int method, Object arg1, Object arg2) {
        // Subtracting one maps method 1 to case 0, 3 to case 2 and so on up to 6 to case 5; method
        // 2, 0 or anything above 6 falls to default.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] info = {"", "", BarcodeResult.class, "", ValueChecker.SHORT_RANGE, "", ""};
                // The info array handed to zzS names BarcodeResult and SHORT_RANGE alongside the
                // default instance.
                return zzS(defaultInstance, "", info);
            case 3:
                return new BarcodeBundle();
            case 4:
                return new GeneratedBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
