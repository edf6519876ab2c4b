/*
 * Maps each EditInputTransEntranceShowMode ordinal to a fixed case number from 1 to 6, so a switch
 * can branch on stable numbers even if the enum's order changes. Each entry is set inside its own
 * try. A constant missing at runtime (NoSuchFieldError) therefore leaves only its slot at 0 and
 * does not stop the class from loading.
 */
package app.overlay.ui;

import com.ixbebex.model.EditInputTransEntranceShowMode;

// Ordinal lookup table used by switches over EditInputTransEntranceShowMode
public abstract class EntranceShowModeSwitchMap {
    public static final int[] $SwitchMap$com$ixbebex$model$EditInputTransEntranceShowMode;

    static {
        // The table is sized from the current values(); any slot left unset stays 0, which matches
        // none of the cases 1 to 6.
        int[] showModeValues = new int[EditInputTransEntranceShowMode.values().length];
        try {
            showModeValues[EditInputTransEntranceShowMode.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            showModeValues[EditInputTransEntranceShowMode.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            showModeValues[EditInputTransEntranceShowMode.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            showModeValues[EditInputTransEntranceShowMode.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            showModeValues[EditInputTransEntranceShowMode.TOP_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            showModeValues[EditInputTransEntranceShowMode.BOTTOM_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixbebex$model$EditInputTransEntranceShowMode = showModeValues;
    }
}
