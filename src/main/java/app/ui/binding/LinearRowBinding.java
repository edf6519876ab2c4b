/*
 * Exposes a row layout made of a LinearLayout with title and subtitle text views as a ViewBinding
 * whose root is that LinearLayout. The variant field only records which constructor ran, and every
 * branch of getRoot returns the same layout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final int variant;

    // The web view is accepted but not kept.
    public LinearRowBinding(LinearLayout rootLayout, TextView titleView, TextView subtitleView, WebView webView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public LinearRowBinding(LinearLayout rootLayout, TextView titleView, TextView subtitleView, int variant) {
        // Unlike the other constructor, this one stores the caller's variant unchecked, yet any
        // value yields the same root.
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return switch (variant) {
            case 0 -> rootLayout;
            case 1 -> rootLayout;
            default -> rootLayout;
        };
    }
}
