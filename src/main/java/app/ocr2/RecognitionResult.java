/*
 * Defines a message with a bit field of presence flags, a one-of slot made of valueCase plus
 * value, an active flag, nested Warning, VersionConfig, Geometry and TextBounds parts, and a
 * level. ResultBuilder fills geometry and option through the static setters, and the getters check
 * either the bit field or the one-of case. Unlike its siblings, it keeps an initialization check
 * in memoizedInit, which zbb both stores and reports.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecognitionResult extends zbuf implements zbvn {
    private static final RecognitionResult defaultInstance;
    private int bitField;
    private int valueCase;
    private Object value;
    private boolean active;
    private Warning extra;
    private VersionConfig option;
    private Geometry geometry;
    private TextBounds style;
    private int level;
    /**
     * Holds 2 until a result is stored, then 0 or 1; request 1 returns this value.
     */
    private byte memoizedInit;

    public RecognitionResult() {
        this.valueCase = 0;
        this.memoizedInit = 2;
    }

    public static ResultBuilder newBuilder() {
        return (ResultBuilder)RecognitionResult.defaultInstance.zbq();
    }

    public static void setOption(final RecognitionResult recognitionResult, VersionConfig versionConfig) {
        // getClass() throws NullPointerException on a null argument before any field changes, so a
        // null option is refused.
        versionConfig.getClass();
        recognitionResult.option = versionConfig;
        // Bit 0x8 marks option as present; geometry uses 0x1, and hasLabel tests 0x20.
        recognitionResult.bitField |= 0x8;
    }

    public static void setGeometry(final RecognitionResult recognitionResult, Geometry geometry) {
        geometry.getClass();
        recognitionResult.geometry = geometry;
        recognitionResult.bitField |= 0x1;
    }

    public final int getLevel() {
        return this.level;
    }

    public final boolean hasLabel() {
        return (this.bitField & 0x20) != 0x0;
    }

    public final boolean getEnabled() {
        // The slot holds this boolean only when valueCase is 5. Any other case, including the
        // initial 0, gives false without reading value.
        return this.valueCase == 5 && (boolean)this.value;
    }

    public final boolean getVisible() {
        // Same pattern keyed on case 6, so getEnabled and getVisible can never both be true.
        return this.valueCase == 6 && (boolean)this.value;
    }

    static {
        zbuf.zbD(RecognitionResult.class, (zbuf)(defaultInstance = new RecognitionResult()));
    }
    @Override
    public final Object zbb(final int i, Object o, final Object o2) {
        switch (i) {
            default: {
                // Records whether the message has been checked as initialized
                this.memoizedInit = ((o == null) ? (byte) 0 : (byte) 1);
                return null;
            }
            case 6: {
                return RecognitionResult.defaultInstance;
            }
            case 5: {
                return new ResultBuilder(RecognitionResult.defaultInstance);
            }
            case 4: {
                return new RecognitionResult();
            }
            case 3: {
                Object[] objects;
                Object[] array = objects = new Object[9];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                array[3] = "";
                array[4] = "";
                array[5] = "";
                array[6] = "";
                array[7] = "";
                array[8] = "";
                return zbuf.zbA(RecognitionResult.defaultInstance, "", array);
            }
            case 1: {
                return this.memoizedInit;
            }
        }
    }
}
