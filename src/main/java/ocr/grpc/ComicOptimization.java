/*
 * Lists the option codes 0 to 8 as named constants for protobuf lite messages, plus UNRECOGNIZED
 * for a code outside that set.
 */
package ocr.grpc;

import com.google.protobuf.Internal;

public enum ComicOptimization implements Internal.EnumLite {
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

    ComicOptimization(int number) {
        this.value = number;
    }

    /**
     * Any number other than 0 to 8, including -1, gives null rather than UNRECOGNIZED, so callers
     * must check for null.
     */
    public static ComicOptimization forNumber(int value) {
        switch (value) {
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

    @Override
    public final int getNumber() {
        // The -1 stored for UNRECOGNIZED is never handed out; asking for its number throws
        // instead.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
