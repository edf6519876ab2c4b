/*
 * Maps each RecModelType ordinal to a case number from 1 to 4 for switching on model type. Any
 * constant not listed, or absent from the enum loaded at run time, maps to 0.
 */
package app.ocr.pocr;

import com.ixbebex.pocr_native.RecModelType;

public abstract class ModelTypeOrdinals {
    public static final int[] $SwitchMap$com$ixbebex$pocr_native$RecModelType;

    static {
        int[] map = new int[RecModelType.values().length];
        try {
            // Each entry sits in its own try, so a missing constant raises NoSuchFieldError and
            // skips only that one entry.
            map[RecModelType.KOREAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecModelType.ESLAV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecModelType.LATIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecModelType.DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixbebex$pocr_native$RecModelType = map;
    }
}
