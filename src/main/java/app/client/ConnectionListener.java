/*
 * Callbacks for a connection being established or suspended.
 */
package app.client;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int i);
}
