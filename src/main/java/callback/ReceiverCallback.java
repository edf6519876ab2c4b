package callback;

/**
 * The callback the log set-up installs in the file printer's backup settings; the number is the
 * call site's tag.
 */
public final class ReceiverCallback {
    /**
     * Fixed at construction, and no code in this class reads it.
     */
    public final int kind;

    public ReceiverCallback(int kind) {
        this.kind = kind;
    }
}
