package runtime;

/**
 * A mutable reference a lambda shares with the code around it (Kotlin's Ref.ObjectRef): the
 * callers name its one value element, value, text or imageFormat after what they keep in it, so
 * each name is its own field.
 */
public final class FlowHolder {
    /**
     * All four start null, and a value stored in one is not seen through the others.
     */
    public Object element;
    public Object value;
    public Object text;
    public Object imageFormat;
}
