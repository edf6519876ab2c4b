package androidx.lifecycle;

/**
 * An observer of the app's observable values under its short name: OooO0O0 receives each new
 * value, and LiveData delivers to it through onChanged.
 */
public interface OooOooo_2 extends Observer<Object> {

    void OooO0O0(Object value);

    /**
     * LiveData calls onChanged, which forwards each value unchanged to OooO0O0.
     */
    @Override
    default void onChanged(Object value) {
        OooO0O0(value);
    }
}
