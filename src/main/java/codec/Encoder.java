package codec;

/**
 * Picks the value to pass on from a response (for a name lookup: the first address found).
 */
public interface Encoder {
    /**
     * Takes and returns Object, so a response of the wrong type fails only at run time.
     */
    Object firstAddress(Object response);
}
