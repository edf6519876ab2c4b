package ui;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Lets a window draw behind transparent status and navigation bars.
 */
public final class SystemBarUtils {

    private SystemBarUtils() {
    }

    public static void setupWindow(Window window) {
        // False lets content draw under the bars; views must apply the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
