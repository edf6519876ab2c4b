/*
 * Defines a message type whose single default instance is created when the class loads and passed
 * to zbD. zbb answers numbered requests by handing out that instance, a DefaultInstanceFactory
 * over it, a fresh empty instance, or a description array that links the type to IntervalList.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Annotation extends zbuf implements zbvn {
    private static final Annotation defaultInstance;
    private int bitField;
    private int valueCase;
    private Object value;
    private String text;

    static {
        zbuf.zbD(Annotation.class, (zbuf)(defaultInstance = new Annotation()));
    }
    {
        // Text starts as an empty string, so every instance, including the default one, holds a
        // non-null string.
        this.text = "";
    }
    @Override
    public final Object zbb(final int i, Object o, final Object o2) {
        switch (i) {
            default: {
                return null;
            }
            case 6: {
                return Annotation.defaultInstance;
            }
            case 5: {
                return new DefaultInstanceFactory(Annotation.defaultInstance);
            }
            case 4: {
                return new Annotation();
            }
            case 3: {
                Object[] objects;
                Object[] array = objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                array[2] = "";
                array[3] = "";
                array[4] = IntervalList.class;
                return zbuf.zbA(Annotation.defaultInstance, "", array);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
