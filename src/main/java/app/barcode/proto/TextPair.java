/*
 * Holds two strings, first and second, both empty on construction, with one default instance built
 * at class load and passed to zzeh.zzV. zzeh drives it through zzg for creation, builders, the
 * memoized flag and the zzS layout.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class TextPair extends zzeh implements zzfn {

    private static final TextPair DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private String first_;
    private String second_;
    private int bitField0;

    public static TextPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getFirst() {
        return this.first_;
    }

    public final String getSecond() {
        return this.second_;
    }

    @Override
    public final Object zzg(int op, Object arg0, Object arg1) {
        // Op 2 and unlisted ops record whether arg0 is non-null as 1 or 0 and return null, while
        // op 1 only reads that value back.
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
                return new TextPair();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        TextPair defaultInstance = new TextPair();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(TextPair.class, defaultInstance);
    }

    public TextPair() {
        // memoizedIsInitialized begins at 2, outside the 0 or 1 that op 2 stores.
        this.memoizedIsInitialized = 2;
        this.first_ = "";
        this.second_ = "";
    }
}
