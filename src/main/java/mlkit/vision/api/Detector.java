/*
 * Lifecycle-observing, closeable detector contract that reports a count.
 */
package mlkit.vision.api;

import androidx.lifecycle.LifecycleObserver;

import java.io.Closeable;

public interface Detector extends Closeable, LifecycleObserver {
    int getCount();
}
