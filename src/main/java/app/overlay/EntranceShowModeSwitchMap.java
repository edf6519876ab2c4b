package app.overlay;

import com.ixbebex.model.EditInputTransEntranceShowMode;

/**
 * Ordinal-to-case table of FloatingEntranceView's switches over the entrance position: 1 to 3 put
 * the icon below the field (left, right edge, centre), 4 to 6 above it in the same horizontal
 * order; NO keeps 0 and takes the default branches.
 */
public abstract class EntranceShowModeSwitchMap {
    public static final int[] $SwitchMap$com$ixbebex$model$EditInputTransEntranceShowMode;

    static {
        // Sized by values().length, so any constant not listed here, such as NO, stays 0 and takes
        // the default branch.
        int[] iArr = new int[EditInputTransEntranceShowMode.values().length];
        // These numbers are the switches' case labels, so changing one here changes the branch
        // taken.
        iArr[EditInputTransEntranceShowMode.BOTTOM_LEFT.ordinal()] = 1;
        iArr[EditInputTransEntranceShowMode.BOTTOM_RIGHT.ordinal()] = 2;
        iArr[EditInputTransEntranceShowMode.BOTTOM_CENTER.ordinal()] = 3;
        iArr[EditInputTransEntranceShowMode.LEFT.ordinal()] = 4;
        iArr[EditInputTransEntranceShowMode.RIGHT.ordinal()] = 5;
        iArr[EditInputTransEntranceShowMode.TOP_CENTER.ordinal()] = 6;
        $SwitchMap$com$ixbebex$model$EditInputTransEntranceShowMode = iArr;
    }
}
