package androidx.lifecycle;

import android.os.Looper;

/**
 * A settings value the app observes (the code's short name for its LiveData): holds one value,
 * read with OooO0Oo and changed with OooOO0 / OooOO0O, which set it at once on the main thread
 * and post it from any other thread. Kotlin callers read it with get() (typed by the caller) and
 * change it with set().
 */
public class OooOoOO extends MutableLiveData<Object> {

    public OooOoOO() {
        super();
    }

    public OooOoOO(Object value) {
        super(value);
    }

    public Object OooO0Oo() {
        return getValue();
    }

    public void OooOO0(Object value) {
        // setValue is allowed only on the main thread. postValue delivers on the main thread
        // later, so a read right after it may still see the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public void OooOO0O(Object value) {
        OooOO0(value);
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException at the caller, not here.
     */
    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) getValue();
    }

    public void set(Object value) {
        OooOO0(value);
    }

    /** Delivers the value to observer while owner is at least started (observe under the short name). */
    public void OooO0o0(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }

    /** Stops delivering values to observer (removeObserver under the short name). */
    public void OooO(Observer<Object> observer) {
        removeObserver(observer);
    }
}
