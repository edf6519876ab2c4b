/*
 * Bundles a card's FrameLayout container, two images and four text views, plus an integer naming
 * the layout variant that produced them. A caller builds it once with those views; getRoot then
 * returns the container.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
    // Which layout this binding was built from; every variant shares the same root type.
    public final int variant;

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public ImageCardBinding(@NonNull final android.widget.FrameLayout container, @NonNull final TextView titleText, @NonNull final ImageView icon, @NonNull final TextView subtitleText, @NonNull final TextView footerText, @NonNull final ImageView actionIcon, @NonNull final TextView actionText, final int variant) {

        // variant is stored as given with no range check, so any int is accepted.
        this.variant = variant;
        this.container = container;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Both branches return container, so the variant value never changes which view getRoot
        // yields. For example, variant 0 and variant 3 give the same FrameLayout.
        switch (variant) {
            case 0:
                return container;
            default:
                return container;
        }
    }

}
