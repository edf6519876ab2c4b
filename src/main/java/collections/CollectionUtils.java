package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Collection helpers as the Kotlin collection functions of the same names compile to: the size to
 * preallocate for a mapped copy, joining to text, sorting, copying.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The collection's size, or the default for an iterable that is not a collection. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return NumberListUtils.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Same result as collectionSizeOrDefault; both forward to NumberListUtils.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return NumberListUtils.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        // The mask is passed on and ignored there. A null separator becomes ", ".
        return NumberListUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return NumberListUtils.sortedWith(iterable, comparator);
    }

    public static ArrayList toArrayList(Collection collection) {
        // Returns a new list, so changes to it do not reach collection.
        return new ArrayList(collection);
    }

    /** Kotlin's error for an index that went past Int.MAX_VALUE while counting. */
    public static void throwIndexOverflow() {
        // Always throws; a caller reaches it when an int counter wrapped past Int.MAX_VALUE.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
