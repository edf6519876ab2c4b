/*
 * Defines a message with a name, an int kind that defaults to 2, and a stored mode value. Unlike
 * most of the sibling classes, request 5 yields a ModeBuilder, so callers set the mode through
 * newBuilder and ModeBuilder.setMode, which reaches the static setModeValue here. Its description
 * array includes FieldKind.MODE_VERIFIER.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Mode extends zbuf implements zbvn {
    private static final Mode defaultInstance;
    private int modeValue;
    private int bitField;
    private int kind;
    private String name;

    public static ModeBuilder newBuilder() {
        // Each builder starts from the shared default instance, and the result is cast to
        // ModeBuilder.
        return (ModeBuilder)Mode.defaultInstance.zbq();
    }

    // Stores the mode as its zero-based value
    public static void setModeValue(final Mode mode, final int n) {
        // For example, n = 3 stores 2 and n = 1 stores 0. Bit 0x1 then marks the mode as set.
        mode.modeValue = n - 1;
        mode.bitField |= 0x1;
    }

    public Mode() {
        this.name = "";
        // Kind starts at 2 rather than 0, so a fresh or default Mode already carries that kind.
        this.kind = 2;
    }

    static {
        zbuf.zbD(Mode.class, (zbuf)(defaultInstance = new Mode()));
    }
    @Override
    public final Object zbb(final int i, Object o, final Object o2) {
        switch (i) {
            default: {
                return null;
            }
            case 6: {
                return Mode.defaultInstance;
            }
            case 5: {
                return new ModeBuilder(Mode.defaultInstance);
            }
            case 4: {
                return new Mode();
            }
            case 3: {
                Object[] objects;
                Object[] array = objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                array[2] = FieldKind.MODE_VERIFIER;
                array[3] = "";
                array[4] = "";
                return zbuf.zbA(Mode.defaultInstance, "", array);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
