package app.layout;

/**
 * Text layout type of the recognised text ("comic optimization" setting). The id is what the
 * settings store under "comic_optimization"; value is the same number.
 */
public enum Orientation {
    /**
     * Ids are stored under "comic_optimization", so renumbering changes what saved settings mean.
     */
    AUTO(0),
    HORIZONTAL(1),
    VERTICAL(2),
    SINGLE_COLUMN(3),
    GAME_STORY_AND_DIALOG(4),
    GAME_UI(5),
    MENU_LIST(6);

    public final int id;
    public final int value;

    Orientation(int id) {
        this.id = id;
        this.value = id;
    }

    public int getValue() {
        return value;
    }

    public int getId() {
        return id;
    }

    /** Returns null when no type has this id. */
    public static Orientation fromId(int id) {
        // Linear search; values() returns a new array on every call.
        for (Orientation orientation : values()) {
            if (orientation.id == id) {
                return orientation;
            }
        }
        // An unknown stored id, e.g. 7, gives null, so callers must pick a default themselves.
        return null;
    }
}
