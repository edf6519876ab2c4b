/*
 * Exposes a shared ClientBuilder built with 2 as the default options, and builds profile and email
 * Scope objects when the class loads.
 */
package scopes;

import builders.ClientBuilder;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final ClientBuilder DEFAULT_OPTIONS = new ClientBuilder(2);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
