package app.listener;

import com.tencent.tauth.IUiListener;

/**
 * The listener registered for one share/login action, kept until the action's result arrives.
 */
public final class ListenerEntry {

    /**
     * Held by reference, so the listener stays reachable for as long as the entry is kept.
     */
    public final IUiListener listener;

    public ListenerEntry(IUiListener listener) {
        this.listener = listener;
    }
}
