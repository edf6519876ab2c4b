/*
 * Contract for a connectable client: setup through callback, listener and id setters, connect and
 * disconnect, state queries, and account-bound subscriptions.
 */
package app.client;

import java.util.Set;

import account.service.AccountAccessor;
import account.service.Message2;
import app.core.VersionInfo;
import cache.CacheStore;

public interface Client {
    void setCallback(CacheStore CacheStore);

    Set getSubscriptions();

    void setClientId(String str);

    void subscribe(AccountAccessor AccountAccessor, Set set);

    void connect();

    VersionInfo[] getChildren();

    int getState();

    String getClientId();

    void setMessageListener(Message2 Message2);

    boolean isReady();

    void disconnect();

    boolean isConnected();

    boolean isConnecting();
}
