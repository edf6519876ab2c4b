package tracking;

import java.net.InetAddress;
import java.util.List;

/**
 * Resolves the host name of a request to its addresses.
 */
public interface RequestTracker {
    /**
     * Called with the request's host name; returns its addresses.
     */
    List<InetAddress> lookup(String hostname);
}
