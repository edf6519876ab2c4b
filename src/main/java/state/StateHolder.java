package state;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * What a floating dialog keeps between two shows: the subscriptions it started and the listeners it
 * registered. Resetting the dialog clears both.
 */
public final class StateHolder {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final List<Object> listeners = new ArrayList<>();

    /** Disposes the running subscriptions. */
    public void clearState() {
        this.disposables.clear();
    }

    public void clearListeners() {
        this.listeners.clear();
    }
}
