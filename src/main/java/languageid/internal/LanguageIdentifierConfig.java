/*
 * Groups the delegate, the ProviderHolder and a logger. The logger's name depends on the
 * delegate's initialized flag, which the only shown constructor sets to true, so "language-id" is
 * chosen.
 */
package languageid.internal;

import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.internal.mlkit_language_id_common.zzlt;

import mlkit.core.ProviderHolder;

public final class LanguageIdentifierConfig {
    public final zzli logger;
    public final ThickLanguageIdentifierDelegate delegate;
    public final ProviderHolder settings;

    public LanguageIdentifierConfig(ThickLanguageIdentifierDelegate bundledLanguageIdentifierDelegate, ProviderHolder providerHolder) {
        this.delegate = bundledLanguageIdentifierDelegate;
        this.settings = providerHolder;
        this.logger = zzlt.zzb(true != bundledLanguageIdentifierDelegate.initialized ? "play-services-mlkit-language-id" : "language-id");
    }
}
