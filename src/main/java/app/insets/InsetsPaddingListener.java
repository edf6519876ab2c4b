/*
 * Sets a view's padding to the window insets it receives plus a fixed extra padding kept from
 * construction. It returns the same insets object it was given and does not consume it. The
 * bitmask is stored and switched on, but both branches do the same work, so its value does not
 * change the outcome.
 */
package app.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int bitmask;
    public final Insets padding;

    public InsetsPaddingListener(int bitmask, Insets padding) {
        this.bitmask = bitmask;
        this.padding = padding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets;
        int top;
        int bottom;
        int left;
        int right;
        Insets extra;
        // Throws if the view is null, before any insets are read.
        Intrinsics.checkNotNullParameter(view, "v");
        // Every variant adds the stored padding to the current insets.
        switch (this.bitmask) {

            default:
                // Reads the insets for type mask 1 as a single Insets value whose four sides are
                // used below.
                insets = windowInsetsCompat.getInsets(1);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                left = insets.left;
                top = insets.top;
                right = insets.right;
                bottom = insets.bottom;
                extra = this.padding;
                // Replaces the view's padding rather than adding to it, so repeated inset
                // dispatches do not pile up. For example, a top inset of 24 and a stored top of 8
                // give a top padding of 32 each time.
                view.setPadding(left + extra.left, top + extra.top, right + extra.right, bottom + extra.bottom);

                return windowInsetsCompat;

            case 0:
                insets = windowInsetsCompat.getInsets(1);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                left = insets.left;
                top = insets.top;
                right = insets.right;
                bottom = insets.bottom;
                extra = this.padding;
                view.setPadding(left + extra.left, top + extra.top, right + extra.right, bottom + extra.bottom);

                return windowInsetsCompat;

        }
    }
}
