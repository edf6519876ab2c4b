package com.ixbebex.model;

/**
 * Actions a tap on the floating button can trigger; TapActionMapping stores each gesture's action
 * by its value.
 */
public enum FloatingEventAction {
    EVENT_EXPAND_FLOATING(0),
    EVENT_FULL_SCREEN_TRANS(1),
    EVENT_AREA_SCREEN_TRANS(2),
    EVENT_FIXED_AREA_SCREEN_TRANS(3),
    EVENT_AUTO_TRANS(4),
    EVENT_ENHANCE_AREA_TRANSLATION(5);

    private final int value;

    FloatingEventAction(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * The action stored under value, or null when no action has it.
     */
    public static FloatingEventAction findByValue(int value) {
        for (FloatingEventAction action : values()) {
            if (action.value == value) {
                return action;
            }
        }
        return null;
    }
}
