package app.core;

/**
 * The app's helper instance (BaseApplication creates one as the default helper of the log
 * settings). The library members the shrinker had merged into this class stand in
 * AppHelperLibraryCode.
 */
public class AppHelper {
    public static AppHelper instance;
}
