/*
 * Context wrapper that passes everything to its base context unchanged.
 */
package app.locale;

import android.content.Context;
import android.content.ContextWrapper;

public final class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }
}
