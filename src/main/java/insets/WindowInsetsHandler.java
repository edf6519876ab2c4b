package insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a control of a full-screen photo screen clear of the status bar and the display cutout:
 * their top and right insets become the view's top and right margins. The mode names the screen's
 * control (3 is the export button of the image comparison).
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final int mode;

    public WindowInsetsHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // With the combined mask, each side takes the larger of the status bar and cutout insets.
        Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.displayCutout());
        // The parent must give MarginLayoutParams, or this cast fails.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Only top and right change; the left and bottom margins keep their values.
        params.topMargin = bars.top;
        params.rightMargin = bars.right;
        // Setting the params again requests a layout so the new margins take effect.
        view.setLayoutParams(params);
        // Returned unconsumed so other views still receive the insets.
        return windowInsets;
    }
}
