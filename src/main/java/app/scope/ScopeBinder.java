package app.scope;

import app.autoscope.LifecycleScopeHolder;
import app.lifecycle.LifecycleBinding;

/**
 * Turns a lifecycle binding into the scope that streams are bound to.
 */
public final class ScopeBinder {

    private ScopeBinder() {
    }

    public static LifecycleScopeHolder bind(LifecycleBinding binding) {
        // Each call builds a new holder around the binding's provider; nothing is cached.
        return new LifecycleScopeHolder(binding.provider());
    }
}
