/*
 * Maps each EditInputTransEntranceShowMode ordinal to a fixed case number, from LEFT = 1 to
 * BOTTOM_CENTER = 6, so branches keep their numbers even if the enum is reordered. Unlisted
 * constants stay 0. Each entry has its own try, so a constant missing at run time only leaves its
 * slot at 0 and does not break class initialisation.
 */
package app.overlay.ui;

import com.ixbebex.model.EditInputTransEntranceShowMode;

// Ordinal lookup table for switches over EditInputTransEntranceShowMode
public abstract class EntranceShowModeMap {
    public static final int[] $SwitchMap$com$ixbebex$model$EditInputTransEntranceShowMode;

    static {
        int[] is = new int[EditInputTransEntranceShowMode.values().length];
        try {
            is[EditInputTransEntranceShowMode.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EditInputTransEntranceShowMode.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EditInputTransEntranceShowMode.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[EditInputTransEntranceShowMode.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[EditInputTransEntranceShowMode.TOP_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[EditInputTransEntranceShowMode.BOTTOM_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixbebex$model$EditInputTransEntranceShowMode = is;
    }
}
