/*
 * Builds one process-wide MainExecutor when the class loads, from a NoOpCallback created with 15
 * and the main Looper, and exposes that callback as executor.
 */
package app.client;

import android.os.Looper;

import mlkit.core.NoOpCallback;

public final class MainExecutor {
    public static final MainExecutor mainExecutor;
    public final NoOpCallback executor;

    static {
        NoOpCallback noOpCallback = new NoOpCallback(15);
        Looper mainLooper = Looper.getMainLooper();
        mainExecutor = new MainExecutor(noOpCallback, mainLooper);
    }

    public MainExecutor(NoOpCallback noOpCallback, Looper looper) {
        this.executor = noOpCallback;
    }
}
