/*
 * Supplies the available clients as a VersionInfo array.
 */
package app.client;

import app.core.VersionInfo;

public interface ClientProvider {
    VersionInfo[] getClients();
}
