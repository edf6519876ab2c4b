package app.translate3;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Where the translate jobs run their network work, and the reachability probe the address pool
 * uses: the time a TCP connection to the host's HTTPS port takes.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();

    private static final int PING_TIMEOUT_MS = 1000;

    private Dispatchers() {
    }

    /**
     * Milliseconds a connection to host:443 takes, or null when it does not connect within a
     * second.
     */
    public static Integer getPingTime(String host) {
        // nanoTime is monotonic, so wall-clock changes cannot skew the measurement.
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            // The one-second timeout bounds only the connect. The host name is resolved when the
            // address is built, and that lookup is not bounded by it.
            socket.connect(new InetSocketAddress(host, 443), PING_TIMEOUT_MS);
            // The time includes the name lookup, e.g. 42 ms from start to connection.
            return (int) ((System.nanoTime() - start) / 1_000_000L);
        } catch (IOException e) {
            // An unresolvable host also ends here, since connecting to an unresolved address
            // throws an IOException.
            return null;
        }
    }
}
