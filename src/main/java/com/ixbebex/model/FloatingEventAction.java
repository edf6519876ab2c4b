package com.ixbebex.model;

import app.glossary.FloatingEventActions;

/**
 * An action the floating button can run on a tap, double tap or long press; value is the number
 * stored in the tap mapping.
 */
public enum FloatingEventAction {
    EVENT_FULL_SCREEN_TRANS(1),
    EVENT_FIXED_AREA_SCREEN_TRANS(2),
    EVENT_AREA_SCREEN_TRANS(3),
    EVENT_EXPAND_FLOATING(4),
    EVENT_AUTO_TRANS(5),
    EVENT_ENHANCE_AREA_TRANSLATION(6);

    public final int value;

    FloatingEventAction(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * The lookup lives in FloatingEventActions; values start at 1, so 0 matches no action here.
     */
    public static FloatingEventAction findByValue(int value) {
        return FloatingEventActions.findByValue(value);
    }
}
