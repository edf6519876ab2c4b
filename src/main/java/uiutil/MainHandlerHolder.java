package uiutil;

/**
 * Holds the one MainHandler, made on first use.
 */
public final class MainHandlerHolder {

    /**
     * Neither final nor volatile: assign it once before other threads read it.
     */
    public static MainHandler instance;

    private MainHandlerHolder() {
    }
}
