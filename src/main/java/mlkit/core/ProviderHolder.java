/*
 * Wraps one Provider so it can be injected as a component; id 9 fills it with the
 * ProvidedComponent provider.
 */
package mlkit.core;

import com.google.firebase.inject.Provider;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
