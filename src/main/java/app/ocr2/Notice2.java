/*
 * Defines a message with a required flag and a label string, plus a bit field. The default
 * instance is created at class load and passed to zbD, and zbb returns it, a factory, new
 * instances, or a three-slot description array.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Notice2 extends zbuf implements zbvn {
    private static final Notice2 defaultInstance;
    private int bitField;
    private boolean required;
    private String label;

    static {
        zbuf.zbD(Notice2.class, (zbuf)(defaultInstance = new Notice2()));
    }
    {
        // The label begins empty so it is non-null from construction, while required keeps the
        // Java default of false.
        this.label = "";
    }
    @Override
    public final Object zbb(final int i, Object o, final Object o2) {
        switch (i) {
            default: {
                return null;
            }
            case 6: {
                return Notice2.defaultInstance;
            }
            case 5: {
                return new DefaultInstanceFactory(Notice2.defaultInstance);
            }
            case 4: {
                return new Notice2();
            }
            case 3: {
                Object[] objects;
                Object[] array = objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                array[2] = "";
                return zbuf.zbA(Notice2.defaultInstance, "", array);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
