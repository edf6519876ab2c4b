/*
 * Holds one Android Context, set once at construction and readable by field or getter.
 */
package app.ocr.callbacks;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }
}
