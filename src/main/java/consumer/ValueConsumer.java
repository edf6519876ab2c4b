package consumer;

/**
 * Told how far a transfer has got: bytes done out of the total.
 */
public interface ValueConsumer {
    /**
     * Both arguments are in bytes, so done divided by total gives the fraction completed.
     */
    void onProgress(long done, long total);
}
