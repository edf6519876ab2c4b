/*
 * Switches a target view between VISIBLE and GONE on each click and turns the arrow to match: 270
 * degrees when shown and 90 when hidden.
 */
package app.overlay.ui;

import android.view.View;
import android.widget.ImageView;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final int mode;
    public final ImageView arrow;
    public final View target;

    public ToggleVisibilityListener(View view, ImageView imageView, int mode) {
        this.mode = mode;
        this.target = view;
        this.arrow = imageView;
    }

    @Override
    public final void onClick(View view) {
        // Only VISIBLE counts as shown, so a click on a target that is INVISIBLE or GONE makes it
        // visible.
        if (this.target.getVisibility() == View.VISIBLE) {
            this.target.setVisibility(View.GONE);
            this.arrow.setRotation(90.0f);
        } else {
            this.target.setVisibility(View.VISIBLE);
            this.arrow.setRotation(270.0f);
        }
    }
}
