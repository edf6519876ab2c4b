package app.base;

/**
 * Told how far a download has come: the bytes read so far and the total length.
 */
public interface BaseActivity2 {
    /**
     * Both arguments are byte counts, not a percentage.
     */
    void onProgress(long alreadyDownLength, long totalLength);
}
