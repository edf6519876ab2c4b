package androidx.lifecycle;

/**
 * One source of an OooOoo_2: the source value OooO00o and the observer its values go to. It
 * observes the source while plugged in.
 */
public class OooOoo0_2 implements Observer<Object> {
    public final OooOoOO OooO00o;
    public final OooOooo_2 observer;

    public OooOoo0_2(OooOoOO source, OooOooo_2 observer) {
        this.OooO00o = source;
        this.observer = observer;
    }

    public void plug() {
        // observeForever ignores lifecycles, so each plug must be matched by an unplug, or the
        // source keeps this observer.
        OooO00o.observeForever(this);
    }

    public void unplug() {
        OooO00o.removeObserver(this);
    }

    @Override
    public void onChanged(Object value) {
        observer.onChanged(value);
    }
}
