package tuples;

/**
 * Two values handed back together, read through their public fields (for example a colour and
 * its mask, or a rectangle and its score).
 */
public final class ValuePair {
    /**
     * No equals or hashCode, so two pairs compare by identity.
     */
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

}
