/*
 * Maps each FloatingEventAction ordinal to the case number, 1 to 6, that the icon switch in
 * TapActionAdapter uses, indexed by the action's ordinal.
 */
package app.ui.settings;

import com.ixbebex.model.FloatingEventAction;

public abstract class FloatingEventActionSwitchMap {
    public static final int[] $SwitchMap$com$ixbebex$model$FloatingEventAction;

    static {
        // Sized from values(), so slots of unlisted constants stay 0 and land in a switch's
        // default branch. Each NoSuchFieldError catch leaves a slot 0 when that constant is absent
        // at run time, instead of failing class initialization.
        int[] iArr = new int[FloatingEventAction.values().length];
        try {
            iArr[FloatingEventAction.EVENT_FULL_SCREEN_TRANS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FloatingEventAction.EVENT_FIXED_AREA_SCREEN_TRANS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FloatingEventAction.EVENT_AREA_SCREEN_TRANS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FloatingEventAction.EVENT_EXPAND_FLOATING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FloatingEventAction.EVENT_AUTO_TRANS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FloatingEventAction.EVENT_ENHANCE_AREA_TRANSLATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixbebex$model$FloatingEventAction = iArr;
    }
}
