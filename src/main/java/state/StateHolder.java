package state;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * What a floating dialog keeps between two shows: the subscriptions it started and the listeners it
 * registered. Resetting the dialog clears both.
 */
public final class StateHolder {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final List<Object> listeners = new ArrayList<>();

    /** Keeps a subscription of the dialog so it ends with the dialog. */
    public void add(Disposable disposable) {
        this.disposables.add(disposable);
    }

    /** Disposes the running subscriptions. */
    public void clearState() {
        // clear disposes them but keeps the composite usable; dispose would make later adds
        // dispose at once.
        this.disposables.clear();
    }

    public void clearListeners() {
        // Only empties the list; nothing is unregistered here.
        this.listeners.clear();
    }
}
