/*
 * Maps each controller action to a fixed int code. The codes are not ordinals: code 6 is skipped,
 * so FIXED_AREA_TRANS_ONCE has code 7 but ordinal 6. Store and compare getValue(), not ordinal().
 */
package com.ixbebex.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.GameControllerActionCompanion;

public enum GameControllerAction {
    NONE(0),
    FULL_SCREEN_TRANS(1),
    TOGGLE_AUTO_TRANS(2),
    TOGGLE_FIXED_AREA_TRANS(3),
    PAUSE_RESUME_AUTO(4),
    TOGGLE_OVERLAY_VISIBILITY(5),
    FIXED_AREA_TRANS_ONCE(7);

    public static final GameControllerActionCompanion Companion = new GameControllerActionCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    GameControllerAction(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
