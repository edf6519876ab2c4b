package lazy;

import kotlin.jvm.functions.Function0;

/**
 * A value built by its initializer on first access, once, even when several threads ask at the
 * same time (Kotlin's synchronized lazy); later accesses return the same value.
 */
public final class Lazy implements kotlin.Lazy<Object> {
    /**
     * A private sentinel, so a null result still counts as initialized and is never built again.
     */
    private static final Object UNSET = new Object();

    private Function0<?> initializer;
    private volatile Object value = UNSET;

    public Lazy(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        // One volatile read when the value is set; the lock is taken only before that.
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            // Checked again under the lock, because another thread may have set it meanwhile.
            if (value == UNSET) {
                value = initializer.invoke();
                // Released so that whatever the initializer holds can be collected.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
