package androidx.lifecycle;

import java.util.LinkedHashMap;

/**
 * A value that follows other observable values (the code's short name for MediatorLiveData):
 * OooOO0o(source, observer) adds a source whose values go to the observer, and the sources are
 * observed only while this value itself has active observers. The sources are kept in OooOO0o,
 * keyed by the source value.
 */
public class OooOoo_2 extends OooOoOO {

    /**
     * The map keeps insertion order, so sources are plugged and unplugged in the order they were
     * added.
     */
    public final Sources OooOO0o = new Sources();

    public OooOoo_2() {
        super();
    }

    /** Adds source; while this value is active, each value of source goes to observer. */
    public void OooOO0o(OooOoOO source, OooOooo_2 observer) {
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }
        OooOoo0_2 entry = new OooOoo0_2(source, observer);
        // A source added again with the same observer is ignored. Adding it with a different
        // observer throws.
        OooOoo0_2 existing = OooOO0o.get(source);
        if (existing != null) {
            if (existing.observer != observer) {
                throw new IllegalArgumentException("This source was already added with the different observer");
            }
            return;
        }
        OooOO0o.put(source, entry);
        // While inactive, the entry is left unplugged and onActive plugs it later, so a source
        // added early still delivers.
        if (hasActiveObservers()) {
            entry.plug();
        }
    }

    @Override
    protected void onActive() {
        for (OooOoo0_2 entry : OooOO0o.values()) {
            entry.plug();
        }
    }

    @Override
    protected void onInactive() {
        for (OooOoo0_2 entry : OooOO0o.values()) {
            entry.unplug();
        }
    }

    /** The sources by source value; OooO0OO removes one and hands it back. */
    public static final class Sources extends LinkedHashMap<Object, OooOoo0_2> {

        public OooOoo0_2 OooO0OO(Object source) {
            return remove(source);
        }
    }
}
