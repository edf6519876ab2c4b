/*
 * Holds a width and a height as doubles, both 0.0 until set, with a shared default instance
 * registered through zzeh.zzV. zzg gives zzeh instances, builders, the memoized flag and the zzS
 * layout.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Dimensions extends zzeh implements zzfn {

    private static final Dimensions DEFAULT_INSTANCE;
    private double width_;
    private double height_;
    private byte memoizedIsInitialized;
    private int bitField0;

    public static Dimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getWidth() {
        return this.width_;
    }

    public final double getHeight() {
        return this.height_;
    }

    @Override
    public final Object zzg(int op, Object arg0, Object arg1) {
        // Op 1 returns memoizedIsInitialized; op 2 and every op outside 1..6 store 1 for a
        // non-null arg0 or 0 for a null one, then return null.
        switch (op - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};

                return zzS(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Dimensions();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        Dimensions defaultInstance = new Dimensions();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(Dimensions.class, defaultInstance);
    }

    public Dimensions() {
        // Starts at 2, a value op 2 never writes, so it marks a flag that has not been set yet.
        this.memoizedIsInitialized = 2;
    }
}
