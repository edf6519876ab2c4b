/*
 * Maps OverlayMaskTextTouchAction ordinals to case numbers, ZOOM = 1 and DRAG = 2, with 0 for any
 * other constant. Each entry's try lets a constant missing at run time leave its slot at 0 without
 * breaking class loading.
 */
package app.overlay.ui;

import com.ixbebex.model.OverlayMaskTextTouchAction;

// Ordinal lookup table for switches over OverlayMaskTextTouchAction
public abstract class OverlayTouchActionMap {
    public static final int[] $SwitchMap$com$ixbebex$model$OverlayMaskTextTouchAction;

    static {
        int[] is = new int[OverlayMaskTextTouchAction.values().length];
        try {
            is[OverlayMaskTextTouchAction.ZOOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OverlayMaskTextTouchAction.DRAG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixbebex$model$OverlayMaskTextTouchAction = is;
    }
}
