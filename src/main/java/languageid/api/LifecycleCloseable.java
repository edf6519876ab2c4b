/*
 * Declares a closeable, client-providing lifecycle observer whose close is annotated to run when
 * the observed lifecycle reaches ON_DESTROY.
 */
package languageid.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

import app.client.ClientProvider;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, ClientProvider {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

}
