/*
 * Defines a message with a text string and a boolean flag; RecognitionResult keeps one as its
 * extra field. The default instance is created at class load and passed to zbD, and zbb serves it,
 * a factory, new instances, or a three-slot description array.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Warning extends zbuf implements zbvn {
    private static final Warning defaultInstance;
    private int bitField;
    private String text;
    private boolean flag;

    static {
        zbuf.zbD(Warning.class, (zbuf)(defaultInstance = new Warning()));
    }
    {
        // Text starts empty so a new Warning holds a non-null string, while flag keeps the default
        // of false.
        this.text = "";
    }
    @Override
    public final Object zbb(final int i, Object o, final Object o2) {
        switch (i) {
            default: {
                return null;
            }
            case 6: {
                return Warning.defaultInstance;
            }
            case 5: {
                return new DefaultInstanceFactory(Warning.defaultInstance);
            }
            case 4: {
                return new Warning();
            }
            case 3: {
                Object[] objects;
                Object[] array = objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                array[2] = "";
                return zbuf.zbA(Warning.defaultInstance, "", array);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
