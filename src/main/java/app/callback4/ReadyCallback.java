/*
 * Callback with one method, onReady, taking no arguments and returning nothing.
 */
package app.callback4;

public interface ReadyCallback {
    void onReady();
}
