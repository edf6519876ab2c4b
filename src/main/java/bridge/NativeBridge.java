package bridge;

/**
 * Entry to the vision pipeline's native side; emptyResult is the serialized result of a frame in
 * which nothing was found (an empty message).
 */
public final class NativeBridge {
    private static final NativeBridge INSTANCE = new NativeBridge();
    private static final byte[] EMPTY_RESULT = new byte[0];

    private NativeBridge() {
    }

    public static NativeBridge getInstance() {
        return INSTANCE;
    }

    public byte[] emptyResult() {
        // Each call returns a new zero-length array, so comparing two results by identity is
        // always false.
        return EMPTY_RESULT.clone();
    }
}
