package app.callback2;

/**
 * A database the app holds open; close() releases its connection.
 */
public abstract class DatabaseHandle {
    /**
     * Each subclass releases its own connection here.
     */
    public abstract void close();
}
