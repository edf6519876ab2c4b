/*
 * Holds an integer x, y point, used as the element type in BarcodeResult's points list. Values are
 * written through a PointBuilder from newBuilder, whose setters call the static setX and setY
 * here. Each setter also sets its own bit in bitField, 1 for x and 2 for y, so a coordinate
 * written as 0 is still marked present.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Point2 extends zzeh implements zzfn {
    private static final Point2 defaultInstance;
    private int bitField;
    private byte memoizedIsInitialized = 2;
    private int x;
    private int y;

    static {
        Point2 defaultInstance2 = new Point2();
        defaultInstance = defaultInstance2;
        zzeh.zzV(Point2.class, defaultInstance2);
    }

    public static PointBuilder newBuilder() {
        // The cast matches the builder type zzg returns for method 5.
        return (PointBuilder) ((PointBuilder) defaultInstance.zzG());
    }

    public static void setX(int value, Point2 instance) {
        // OR-ing keeps the y bit; after setX then setY bitField is 3, in either order.
        instance.bitField |= 1;
        instance.x = value;
    }

    public static void setY(int value, Point2 instance) {
        instance.bitField |= 2;
        instance.y = value;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int method, Object arg1, Object arg2) {
        // Method 5 becomes case 4, yielding a PointBuilder; method 2 and numbers outside 1..6
        // reach default.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] info = {"", "", ""};
                return zzS(defaultInstance, "", info);
            case 3:
                return new Point2();
            case 4:
                return new PointBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
