package net;

import java.io.File;

/**
 * Told how a download ended: the finished file, or the error (the file is then incomplete).
 */
public interface DownloadListener {
    /**
     * Called on an OkHttp thread; switch threads before touching views.
     */
    void onCompleted(File file);

    void onFailed(Exception error);
}
