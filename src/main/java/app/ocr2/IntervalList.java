/*
 * Defines a list message whose intervals collection holds Interval entries; Annotation's
 * description array refers to this class. Its default instance is created once at class load, and
 * zbb serves that instance, a factory over it, new instances, or a description array naming
 * Interval.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class IntervalList extends zbuf implements zbvn {
    private static final IntervalList defaultInstance;
    private zbun intervals;

    static {
        zbuf.zbD(IntervalList.class, (zbuf)(defaultInstance = new IntervalList()));
    }
    {
        // The intervals collection comes from zby() at construction, so a new list never begins
        // with a null field.
        this.intervals = zbuf.zby();
    }
    @Override
    public final Object zbb(final int i, Object o, final Object o2) {
        switch (i) {
            default: {
                return null;
            }
            case 6: {
                return IntervalList.defaultInstance;
            }
            case 5: {
                return new DefaultInstanceFactory(IntervalList.defaultInstance);
            }
            case 4: {
                return new IntervalList();
            }
            case 3: {
                Object[] objects;
                Object[] array = objects = new Object[2];
                objects[0] = "";
                array[1] = Interval.class;
                return zbuf.zbA(IntervalList.defaultInstance, "", array);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
