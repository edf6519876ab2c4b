package app.grpc;

import io.grpc.ConnectivityState;
import io.grpc.ManagedChannel;

import app.activity.Logger;
import session.SessionTag;

/**
 * Keeps the app's one gRPC channel: CnApp.initModules sets transManager from the endpoint setting,
 * the channel is built from it on first use and shared by every stub; reset drops it after a
 * failure so the next call builds a fresh one, release shuts it down.
 */
public final class CoinHelpLlmBinding {

    public static volatile CoinHelpLlmBinding instance;

    public final int kind;

    public SessionTag transManager;

    private ManagedChannel channel;

    public CoinHelpLlmBinding(int kind) {
        this.kind = kind;
    }

    public synchronized ManagedChannel getChannel() {
        if (channel == null || channel.isShutdown()) {
            if (transManager == null) {
                throw new IllegalStateException("no endpoint set: initModules has not run");
            }
            channel = transManager.build();
        }
        return channel;
    }

    /** Starts connecting now and logs each change of the channel's connectivity state. */
    public void initUserConnectStat() {
        watch(getChannel(), ConnectivityState.IDLE);
    }

    private void watch(final ManagedChannel watched, ConnectivityState last) {
        final ConnectivityState now = watched.getState(true);
        if (now != last) {
            Logger.i("GrpcChannel", "connect state: " + now);
        }
        if (now != ConnectivityState.SHUTDOWN) {
            watched.notifyWhenStateChanged(now, () -> watch(watched, now));
        }
    }

    public synchronized void reset() {
        if (channel != null) {
            channel.shutdown();
            channel = null;
        }
    }

    public synchronized void release() {
        if (channel != null) {
            channel.shutdownNow();
            channel = null;
        }
    }
}
