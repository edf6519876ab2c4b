/*
 * Defines a message holding two long values, startTime and endTime, plus a bit field. It needs no
 * initializer block because both longs default to zero. The default instance is created at class
 * load and passed to zbD, and zbb returns it, a factory, new instances, or a three-slot
 * description array.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Interval extends zbuf implements zbvn {
    private static final Interval defaultInstance;
    private int bitField;
    private long startTime;
    private long endTime;

    static {
        zbuf.zbD(Interval.class, (zbuf)(defaultInstance = new Interval()));
    }
    @Override
    public final Object zbb(final int i, Object o, final Object o2) {
        switch (i) {
            default: {
                return null;
            }
            case 6: {
                return Interval.defaultInstance;
            }
            case 5: {
                return new DefaultInstanceFactory(Interval.defaultInstance);
            }
            case 4: {
                return new Interval();
            }
            case 3: {
                Object[] objects;
                Object[] array = objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                array[2] = "";
                return zbuf.zbA(Interval.defaultInstance, "", array);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
