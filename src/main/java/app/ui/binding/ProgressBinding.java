/*
 * Holds the views of two progress-form layouts in one set of final fields, with variant naming the
 * constructor used. Variant 1 passes edit fields and a Button where variant 0 passes layouts, a
 * ProgressBar and text views, so several fields hold different concrete types per variant. Both
 * variants root at rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    /**
     * Typed View because variant 0 stores a LinearLayout here and variant 1 an EditText. The same
     * holds for bodyView, and for dividerView, which gets a ProgressBar in variant 0.
     */
    public final View secondaryView;
    public final TextView hintView;
    public final View bodyView;
    public final View dividerView;
    public final TextView footerView;
    public final TextView captionView;
    public final TextView actionView;
    public final int variant;

    /**
     * Parameter order differs from the other constructor's, but each argument goes to the field of
     * the same name.
     */
    public ProgressBinding(LinearLayout rootLayout, EditText secondaryView, TextView titleView, EditText bodyView, EditText captionView, TextView subtitleView, TextView valueView, Button actionView, TextView hintView, TextView footerView, EditText dividerView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.captionView = captionView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.actionView = actionView;
        this.hintView = hintView;
        this.footerView = footerView;
        this.dividerView = dividerView;
    }

    public ProgressBinding(LinearLayout rootLayout, TextView titleView, TextView subtitleView, TextView valueView, LinearLayout secondaryView, TextView hintView, LinearLayout bodyView, ProgressBar dividerView, TextView footerView, TextView captionView, TextView actionView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.secondaryView = secondaryView;
        this.hintView = hintView;
        this.bodyView = bodyView;
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.captionView = captionView;
        this.actionView = actionView;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same layout, so variant does not change the root.
        return switch (variant) {
            case 0 -> rootLayout;
            default -> rootLayout;
        };
    }
}
