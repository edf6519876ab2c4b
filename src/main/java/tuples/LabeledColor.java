package tuples;

/**
 * A key with the value measured or stored for it (for GipManager: a server address and its
 * round-trip time).
 */
public final class LabeledColor {
    public final Object key;
    public final Object value;

    public LabeledColor(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Example: key "a", value 5 gives "(a, 5)"; null prints "null".
     */
    @Override
    public String toString() {
        return "(" + key + ", " + value + ")";
    }
}
