package app.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * Sets a view's window-insets listener on every API level (ViewCompat), replacing any listener
 * the view had.
 */
public final class ViewListenerUtil {

    private ViewListenerUtil() {
    }

    /**
     * Both methods do the same thing. Passing a null listener removes the view's current listener.
     */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
