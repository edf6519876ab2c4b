/*
 * Callable scheduled as the model preload; it reads the shared logger, does nothing else, and
 * always returns null.
 */
package mlkit.vision.common;

import java.util.concurrent.Callable;

import account.service.TaggedLogger;

public final class PreloadTask implements Callable {
    public static final PreloadTask INSTANCE = new PreloadTask();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TaggedLogger logger = MobileVisionBase.logger;
        return null;
    }
}
