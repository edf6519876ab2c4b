package vision.text.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.client.ClientProvider;
import mlkit.vision.api.Detector;

/** Text recognizer that is closed when its lifecycle owner is destroyed. */
public interface TextRecognizer extends Detector, ClientProvider {
    /**
     * Tied to ON_DESTROY so the recognizer is closed when its lifecycle owner goes away.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
