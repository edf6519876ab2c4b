package app.translate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.activity.Logger;

/**
 * Receives the connectivity-change broadcast the app registers at start and keeps whether a
 * network is connected, so a translation can tell a network failure from a server one.
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Starts true, so the app counts as connected until the first broadcast arrives. It is
     * volatile because other threads read it.
     */
    public static volatile boolean connected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as disconnected.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        connected = info != null && info.isConnected();
        Logger.info("NetworkChangeReceiver", "network changed, connected:" + connected);
    }
}
