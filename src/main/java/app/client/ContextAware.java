package app.client;

import android.content.Context;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class ContextAware {
    static {
        // The created weak set is not kept.
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    /**
     * Always throws; subclasses must override to supply a Context.
     */
    public Context getContext() {
        throw new UnsupportedOperationException();
    }
}
