/*
 * Declares a detector that also provides clients, with close annotated to run when an observed
 * lifecycle reaches ON_DESTROY.
 */
package languageid.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.client.ClientProvider;
import mlkit.vision.api.Detector;

public interface LifecycleIdentifier extends Detector, ClientProvider {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

}
