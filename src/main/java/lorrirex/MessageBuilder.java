package lorrirex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * String and list helpers as Kotlin templates and list calls compile to. The (value, label) forms
 * put the label first, so buildMessage(3, "size:") gives "size:3".
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static String buildMessage(Object value, String label) {
        return label + value;
    }

    /**
     * format, formatCount and formatIndex all give the same text as buildMessage.
     */
    public static String format(Object value, String label) {
        return label + value;
    }

    public static String formatCount(Object value, String label) {
        return label + value;
    }

    public static String formatIndex(Object value, String label) {
        return label + value;
    }

    /** A folder path with a sub-path appended, as in joinPath(filesDir, "/logs"). */
    public static String joinPath(String path, String child) {
        // No separator is inserted, so "a" and "b" give "ab"; child carries its own "/".
        return path + child;
    }

    public static String appendMissing(String text, String missing) {
        // Appends as given, without checking whether text already ends with missing.
        return text + missing;
    }

    public static String surround(Object before, Object text, Object after) {
        // The leading "" forces string concatenation; a null part shows as "null".
        return "" + before + text + after;
    }

    public static String wrap(Object before, Object text, Object after) {
        return "" + before + text + after;
    }

    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * One step of a data class hash: adds the int field to the running hash, then multiplies, so
     * anyHash(3, 10, 31) gives 403.
     */
    public static int anyHash(int value, int hash, int multiplier) {
        // Integer.hashCode of an int is the int itself; the product wraps on int overflow.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String joinWith(Object first, Object separator, Object second) {
        return "" + first + separator + second;
    }

    public static StringBuilder newBuilder(Object start) {
        // String.valueOf turns a null start into "null".
        return new StringBuilder(String.valueOf(start));
    }

    /** Appends the parts to the builder and returns the whole text. */
    public static String join(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        // The given builder keeps the appended parts; it is changed in place.
        return sb.toString();
    }

    /** The element n places from the end: 1 is the last one. */
    public static Object elementFromEnd(List list, int n) {
        // n = 2 on [a, b, c] gives b; n of 0 or greater than the size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - n);
    }

    public static Object peekFromEnd(List list, int n) {
        return elementFromEnd(list, n);
    }

    public static List takeLast(List list, int n) {
        // An n larger than the size gives the whole list, and a negative n throws.
        return CollectionsKt.takeLast(list, n);
    }

    /** (to - from) * fraction + base; with base equal to from it is the linear interpolation between them. */
    public static float scaledDifference(float to, float from, float fraction, float base) {
        // to 10, from 2, fraction 0.25, base 2 gives 8 * 0.25 + 2 = 4.
        return (to - from) * fraction + base;
    }

    public static float interpolate(float to, float from, float fraction, float base) {
        return scaledDifference(to, from, fraction, base);
    }

    /** The exception a check throws when the iterator still holds an element it did not expect. */
    public static IllegalArgumentException buildUnexpectedElement(Iterator iterator) {
        // Calls next, so the iterator must still hold an element, and that element is consumed.
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }

    /** The exception for a listener entry of a type the caller cannot dispatch to. */
    public static ClassCastException createException(Iterator iterator) {
        Object element = iterator.next();
        // The message is the element's class name, or "null" for a null element.
        return new ClassCastException(element == null ? "null" : element.getClass().getName());
    }

    /** A new empty list; callers guard it with synchronized blocks themselves. */
    public static <T> List<T> newList() {
        return new ArrayList<>();
    }

    /** A new empty mutable list. */
    public static <T> java.util.List<T> createList() {
        return new java.util.ArrayList<>();
    }
}
