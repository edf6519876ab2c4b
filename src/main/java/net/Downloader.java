package net;

import android.content.Context;

/**
 * Entry point of the file downloads (app update, OCR model): a new download for the context.
 */
public final class Downloader {
    private Downloader() {
    }

    /**
     * Each call returns a new, unstarted task; tasks share only the app-wide HTTP client.
     */
    public static DownloadTask create(Context context) {
        return new DownloadTask(context);
    }
}
