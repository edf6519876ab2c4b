/*
 * Defines a small message with a name and an enabled flag, alongside a bit field. The default
 * instance is built and passed to zbD when the class loads, and zbb returns it, a factory over it,
 * new instances, or its three-slot description array.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ConfigMessage extends zbuf implements zbvn {
    private static final ConfigMessage defaultInstance;
    private int bitField;
    private String name;
    private boolean enabled;

    static {
        zbuf.zbD(ConfigMessage.class, (zbuf)(defaultInstance = new ConfigMessage()));
    }
    {
        // The name starts as an empty string, so a fresh or default message never holds a null
        // name, while enabled keeps the Java default of false.
        name = "";
    }
    @Override
    public final Object zbb(final int i, Object o, final Object o2) {
        switch (i) {
            default: {
                return null;
            }
            case 6: {
                return ConfigMessage.defaultInstance;
            }
            case 5: {
                return new DefaultInstanceFactory(ConfigMessage.defaultInstance);
            }
            case 4: {
                return new ConfigMessage();
            }
            case 3: {
                Object[] objects;
                Object[] array = objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                array[2] = "";
                return zbuf.zbA(ConfigMessage.defaultInstance, "", array);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
