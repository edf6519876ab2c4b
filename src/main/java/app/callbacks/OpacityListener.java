package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.overlay.LeftFloatingWindow;

/**
 * Follows the floating-window opacity setting (a percent): kind 12 sets the alpha of the left
 * floating window's root view, e.g. 60 gives 0.6; a missing value counts as 100.
 */
public final class OpacityListener implements Observer<Object> {
    public final Object target;
    public final int kind;

    public OpacityListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 12:
            // Any kind is treated as 12.
            default:
                View root = ((LeftFloatingWindow) this.target).rootView;
                // A change that comes before the window has a root view is dropped, not kept for
                // later.
                if (root != null) {
                    // Null or any non-number makes the window fully opaque.
                    float percent = value instanceof Number ? ((Number) value).floatValue() : 100.0f;
                    root.setAlpha(percent / 100.0f);
                }
                return;
        }
    }
}
