/*
 * Defines a list message whose items collection holds Annotation entries. Its default instance is
 * created once at class load and passed to zbD, and zbb serves that instance, a factory over it,
 * new instances, or a description array naming Annotation as the element class.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class AnnotationList extends zbuf implements zbvn {
    private static final AnnotationList defaultInstance;
    private zbun items;

    static {
        zbuf.zbD(AnnotationList.class, (zbuf)(defaultInstance = new AnnotationList()));
    }
    {
        // Each instance gets its items collection from zby() at construction instead of starting
        // with a null field.
        this.items = zbuf.zby();
    }
    @Override
    public final Object zbb(final int i, Object o, final Object o2) {
        switch (i) {
            default: {
                return null;
            }
            case 6: {
                return AnnotationList.defaultInstance;
            }
            case 5: {
                return new DefaultInstanceFactory(AnnotationList.defaultInstance);
            }
            case 4: {
                return new AnnotationList();
            }
            case 3: {
                Object[] objects;
                Object[] array = objects = new Object[2];
                objects[0] = "";
                array[1] = Annotation.class;
                return zbuf.zbA(AnnotationList.defaultInstance, "", array);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
