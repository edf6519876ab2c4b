package languageid.internal;

import java.util.Comparator;

import mlkit.component.ComponentMarker;

/**
 * Comparator that treats every delegate creator as equal.
 */
public final class DelegateComparator implements Comparator {

    public static final DelegateComparator INSTANCE = new DelegateComparator();

    @Override
    public final int compare(Object o, Object o1) {
        // Both arguments must be non-null delegate creators; all of them rank equally.
        ComponentMarker first = (ComponentMarker) o;
        ((ComponentMarker) o1).getClass();
        // getClass calls throw on null, so only the null check has an effect.
        first.getClass();
        return 0;
    }

}
