package theme;

import android.content.Context;

/**
 * The application's log settings: the tag name its components log under and the lowest Android
 * log level written (3, DEBUG, for snapshot builds; 5, WARN, otherwise). One instance serves the
 * whole application; settings.current is the instance in force.
 */
public final class ThemeHolder {
    /**
     * Made by the first call to of(); synchronized, so two threads can never each create one.
     */
    private static ThemeHolder instance;

    public String name;
    public int level = android.util.Log.INFO;
    /**
     * settings.current starts as this holder itself.
     */
    public final Settings settings = new Settings(this);

    private ThemeHolder() {
    }

    /**
     * context is not read; every call returns the same instance.
     */
    public static synchronized ThemeHolder of(Context context) {
        if (instance == null) {
            instance = new ThemeHolder();
        }
        return instance;
    }

    /** Holds the settings in force. */
    public static final class Settings {
        public Object current;

        Settings(Object current) {
            this.current = current;
        }
    }
}
