/*
 * Protobuf lite enum of layout kinds, each constant carrying its wire number in value.
 */
package app.ocr3;

import com.google.protobuf.Internal;

public enum LayoutType implements Internal.EnumLite {
    NO(0),
    HORIZONTAL(1),
    VERTICAL(2),
    SINGLE_COLUMN(3),
    MULTI_COLUMN(4),
    SUBTITLE(5),
    GAME_UI(6),
    MENU_LIST(7),
    GAME_STORY_AND_DIALOG(8),
    UNRECOGNIZED(-1);

    public final int value;

    private LayoutType(int i) {
        this.value = i;
    }

    /**
     * Maps a wire number back to its constant. Any number outside 0..8, including -1, yields null
     * rather than UNRECOGNIZED, so callers must handle null.
     */
    public static LayoutType forNumber(int i) {
        switch (i) {
            case 0:
                return NO;
            case 1:
                return HORIZONTAL;
            case 2:
                return VERTICAL;
            case 3:
                return SINGLE_COLUMN;
            case 4:
                return MULTI_COLUMN;
            case 5:
                return SUBTITLE;
            case 6:
                return GAME_UI;
            case 7:
                return MENU_LIST;
            case 8:
                return GAME_STORY_AND_DIALOG;
            default:
                return null;
        }
    }

    /**
     * UNRECOGNIZED marks a number this enum does not know, so it has no number of its own and
     * asking for one throws.
     */
    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
