/*
 * Process-wide holder for the component runtime that builds ML Kit components. initialize must run
 * once before getInstance, which otherwise throws. initialize creates the singleton, discovers
 * registrars declared for the discovery service, and registers the Context and this object. It
 * then builds eager components. get resolves a class through that runtime. Both static methods
 * lock LOCK, so they never interleave.
 */
package mlkit.core;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.List;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;

public final class MlKitContext {
    public static final Object LOCK;
    public static MlKitContext instance;
    public ComponentRuntime runtime;

    public MlKitContext() {
    }

    public static MlKitContext getInstance() {
        final Object lock = MlKitContext.LOCK;
        synchronized (lock) {
            Preconditions.checkState(MlKitContext.instance != null, "MlKitContext has not been initialized");
            final MlKitContext current = MlKitContext.instance;
            Preconditions.checkNotNull(current);
            return current;
        }
    }

    public static MlKitContext initialize(Context context, final Executor executor) {
        final Object lock = MlKitContext.LOCK;
        synchronized (lock) {
            // A second initialize throws IllegalStateException rather than replacing a runtime
            // that components already use.
            Preconditions.checkState(MlKitContext.instance == null, "MlKitContext is already initialized");
            final MlKitContext instance = new MlKitContext();
            MlKitContext.instance = instance;
            final Context applicationContext = context.getApplicationContext();
            // Uses the application context when one exists, so the registered Context is not tied
            // to an activity; otherwise the given context is kept.
            if (applicationContext != null) {
                context = applicationContext;
            }
            final List<Provider<ComponentRegistrar>> discoverLazy = ComponentDiscovery.forContext(context, MlKitComponentDiscoveryService.class).discoverLazy();
            instance.runtime = ComponentRuntime.builder(executor).addLazyComponentRegistrars(discoverLazy).addComponent(Component.of(context, Context.class)).addComponent(Component.of(instance, MlKitContext.class)).build();
            instance.runtime.initializeEagerComponents(true);
            return MlKitContext.instance;
        }
    }

    public final Object get(final Class clazz) {
        // Throws IllegalStateException when this object is not the current static instance, and
        // fails as well when the runtime was never built.
        Preconditions.checkState(MlKitContext.instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(this.runtime);
        return this.runtime.get(clazz);
    }

    /**
     * Returns the Context registered during initialize.
     */
    public final Context getApplicationContext() {
        return (Context)this.get(Context.class);
    }

    static {
        LOCK = new Object();
    }
}
