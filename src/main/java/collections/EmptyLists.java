package collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty, unmodifiable list (Kotlin's emptyList()). All three fields name the same
 * instance.
 */
public final class EmptyLists extends AbstractList<Object> implements RandomAccess, Serializable {
    /**
     * One shared instance. It still equals any other empty List, because AbstractList.equals
     * compares elements.
     */
    public static final EmptyLists INSTANCE = new EmptyLists();
    public static final EmptyLists EMPTY = INSTANCE;
    public static final EmptyLists EMPTY_LIST = INSTANCE;

    private EmptyLists() {
    }

    @Override
    public Object get(int index) {
        // Every index throws, including 0.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
