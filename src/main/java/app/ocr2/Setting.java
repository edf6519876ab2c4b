/*
 * Defines a message with two int fields, priority and severity, plus a bit field. The default
 * instance is created at class load and passed to zbD, and zbb returns it, a factory, new
 * instances, or a description array that includes FieldKind.PRIORITY_VERIFIER.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Setting extends zbuf implements zbvn {
    private static final Setting defaultInstance;
    private int bitField;
    private int priority;
    private int severity;

    static {
        zbuf.zbD(Setting.class, (zbuf)(defaultInstance = new Setting()));
    }
    {
        // The nonzero starting values mean a fresh or default Setting carries priority 1 and
        // severity 5 rather than zero until they are changed.
        this.priority = 1;
        this.severity = 5;
    }
    @Override
    public final Object zbb(final int i, Object o, final Object o2) {
        switch (i) {
            default: {
                return null;
            }
            case 6: {
                return Setting.defaultInstance;
            }
            case 5: {
                return new DefaultInstanceFactory(Setting.defaultInstance);
            }
            case 4: {
                return new Setting();
            }
            case 3: {
                Object[] objects;
                Object[] array = objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                array[2] = FieldKind.PRIORITY_VERIFIER;
                array[3] = "";
                return zbuf.zbA(Setting.defaultInstance, "", array);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
