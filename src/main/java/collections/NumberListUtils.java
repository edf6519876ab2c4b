package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * List helpers the parts share: first/last element, averages of number lists, joining to text,
 * sorting and copying. They behave like the Kotlin collection functions of the same names.
 */
public final class NumberListUtils {

    private NumberListUtils() {
    }

    /** A fixed-size list over the given elements. */
    public static List listOf(Object[] elements) {
        // Backed by the array: writes show through to it and the size is fixed.
        return java.util.Arrays.asList(elements);
    }

    /** A new list with the elements in reverse order. */
    public static List reversed(Iterable iterable) {
        // Copies first, so the source is never reordered.
        List list = toList(iterable);
        Collections.reverse(list);
        return list;
    }

    /** Throws NoSuchElementException when the list is empty. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** Throws NoSuchElementException when the list is empty. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object firstOrNull(List list) {
        // Also null when the first element itself is null; callers cannot tell the two cases
        // apart.
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T lastOrNull(Iterable<? extends T> iterable) {
        // Walks the whole iterable. Returns null for an empty one or when the last element is
        // null.
        T last = null;
        for (T o : iterable) {
            last = o;
        }
        return last;
    }

    /** Middle value of the numbers (the mean of the two middle ones for an even count); NaN for an empty list. */
    public static double median(Iterable numbers) {
        java.util.ArrayList<Double> values = new java.util.ArrayList<>();
        for (Object o : numbers) {
            // Every element must be a Number: anything else throws ClassCastException, and null
            // throws NullPointerException.
            values.add(((Number) o).doubleValue());
        }
        if (values.isEmpty()) {
            return Double.NaN;
        }
        // Sorts the copy only, so the input order is left untouched.
        java.util.Collections.sort(values);
        int mid = values.size() / 2;
        // Example: [3, 1, 2] gives 2; [4, 1, 3, 2] gives (2 + 3) / 2 = 2.5.
        return values.size() % 2 == 1 ? values.get(mid) : (values.get(mid - 1) + values.get(mid)) / 2;
    }

    /** Mean of the numbers; NaN for an empty list, as in Kotlin. */
    public static double average(Iterable numbers) {
        double sum = 0;
        int count = 0;
        for (Object o : numbers) {
            sum += ((Number) o).doubleValue();
            count++;
        }
        // Example: [1, 2, 4] gives 7 / 3 = 2.33. As in median, a non-Number element throws.
        return count == 0 ? Double.NaN : sum / count;
    }

    public static double averageOfInt(Iterable numbers) {
        // The typed variants share one body because every element is widened to double.
        return average(numbers);
    }

    public static double averageOfFloat(Iterable numbers) {
        return average(numbers);
    }

    public static double averageOfDouble(Iterable numbers) {
        return average(numbers);
    }

    public static double averageOfDoubles(Iterable numbers) {
        return average(numbers);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // Only a Collection knows its size without iterating; other iterables get the caller's
        // estimate.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static boolean addAll(Collection target, Iterable elements) {
        boolean changed = false;
        for (Object o : elements) {
            // True if any add changed target. A Set that already holds every element returns
            // false.
            changed |= target.add(o);
        }
        return changed;
    }

    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object o : iterable) {
            list.add(o);
        }
        return list;
    }

    /** A new mutable list with the elements of collection, in order. */
    public static List toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static List immutableCopy(List list) {
        // Copies first, so later changes to list do not show through the unmodifiable view.
        return Collections.unmodifiableList(new ArrayList(list));
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        List<T> list = toList(iterable);
        // The sort is stable, so elements the comparator ranks equal keep their input order.
        Collections.sort(list, comparator);
        return list;
    }

    public static void sortWith(List list, Comparator comparator) {
        // Lists of 0 or 1 elements are left untouched, and the comparator is never called for
        // them.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /**
     * Joins the elements with the separator, between prefix and postfix (null means none), each
     * element passed through transform when one is given. The mask is the Kotlin default-argument
     * mask of the caller and changes nothing here.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        if (prefix != null) {
            sb.append(prefix);
        }
        Iterator it = iterable.iterator();
        boolean firstElement = true;
        while (it.hasNext()) {
            Object o = it.next();
            if (!firstElement) {
                // A null separator falls back to ", ".
                sb.append(separator == null ? ", " : separator);
            }
            firstElement = false;
            // Null elements, and null results of transform, are written as "null".
            sb.append(transform != null ? String.valueOf(transform.invoke(o)) : String.valueOf(o));
        }
        if (postfix != null) {
            sb.append(postfix);
        }
        return sb.toString();
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix,
                              CharSequence postfix, Function1 transform, int mask) {
        // Alias of joinToString; both give the same result.
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
