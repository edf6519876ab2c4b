/*
 * Builds a lookup once, at class load, from each EditInputTransEntranceShowMode ordinal to a small
 * case number used by switch statements over that enum. The six listed constants get 1 to 6, and
 * any other constant keeps 0.
 */
package app.overlay;

import com.ixbebex.model.EditInputTransEntranceShowMode;

// Maps each show mode's ordinal to its case index for switches over the mode.
public abstract class EntranceShowModeMap {
    public static final int[] $SwitchMap$com$ixbebex$model$EditInputTransEntranceShowMode;

    static {
        int[] iArr = new int[EditInputTransEntranceShowMode.values().length];
        // Each entry sits in its own try block, so a constant missing at run time raises
        // NoSuchFieldError and skips only that entry while the rest of the table still fills.
        try {
            iArr[EditInputTransEntranceShowMode.BOTTOM_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EditInputTransEntranceShowMode.BOTTOM_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[EditInputTransEntranceShowMode.BOTTOM_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[EditInputTransEntranceShowMode.LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[EditInputTransEntranceShowMode.RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[EditInputTransEntranceShowMode.TOP_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$ixbebex$model$EditInputTransEntranceShowMode = iArr;
    }
}
