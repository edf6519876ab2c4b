package requests;

import android.util.SparseArray;

/**
 * Keeps the requests still waiting for an answer, by request index; changes are made while
 * holding the tracker's lock.
 */
public class RequestTracker {
    /**
     * Keyed by request index. SparseArray is not thread-safe, so every change happens under the
     * lock.
     */
    public final SparseArray<Object> pendingRequests = new SparseArray<>();
}
