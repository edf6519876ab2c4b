/*
 * Defines a message that combines two repeated collections, entries and labels, with a single
 * header of type zbgo and a bit field. The default instance is created once at class load and
 * passed to zbD. zbb hands out that instance, a factory, fresh instances, or a description array
 * that refers to the zbjg and zbcw classes.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbgo;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbjg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Document extends zbuf implements zbvn {
    private static final Document defaultInstance;
    private int bitField;
    private zbun entries;
    private zbgo header;
    private zbun labels;

    static {
        zbuf.zbD(Document.class, (zbuf)(defaultInstance = new Document()));
    }
    {
        // Both lists are filled from zby() during construction, whereas header gets no initializer
        // and stays null until something assigns it.
        this.entries = zbuf.zby();
        this.labels = zbuf.zby();
    }
    @Override
    public final Object zbb(final int i, Object o, final Object o2) {
        switch (i) {
            default: {
                return null;
            }
            case 6: {
                return Document.defaultInstance;
            }
            case 5: {
                return new DefaultInstanceFactory(Document.defaultInstance);
            }
            case 4: {
                return new Document();
            }
            case 3: {
                Object[] objects;
                Object[] array = objects = new Object[6];
                objects[0] = "";
                objects[1] = "";
                array[2] = "";
                array[3] = zbjg.class;
                array[4] = "";
                array[5] = zbcw.class;
                return zbuf.zbA(Document.defaultInstance, "", array);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
