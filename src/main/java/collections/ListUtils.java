package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List construction and lookup helpers, as the Kotlin collection functions of the same names
 * compile to.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** A fixed-size list over the given elements. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // With no elements this returns the shared immutable empty list. Otherwise the array backs
        // the list: set writes through to it and add throws.
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }

    public static boolean contains(Iterable iterable, Object element) {
        for (Object o : iterable) {
            // Compares with equals, and null matches only null.
            if (o == null ? element == null : o.equals(element)) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(Object[] array, Object element) {
        // Linear scan in array order.
        return contains(Arrays.asList(array), element);
    }

    /** Index of the last element, -1 for an empty list. */
    public static int lastIndex(List list) {
        // Example: size 3 gives 2.
        return list.size() - 1;
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return NumberListUtils.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Kotlin's error for an index that went past Int.MAX_VALUE while counting. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Kotlin's error for a count that went past Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** A new list holding the array's elements in order. */
    public static <T> List<T> toList(T[] elements) {
        // Copies into an ArrayList, so unlike listOf the result can grow and does not share the
        // array.
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }
}
