package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import ui.RootBinding;

/**
 * Views of one row of the translation-mode comparison (layout item_translation_mode_compare):
 * the LinearLayout root, the three rating bars, the coin and event icons and the mode name.
 */
public final class TranslateModeCompareBinding implements RootBinding {
    public final LinearLayout root;
    public final RatingBar accuracy;
    public final ImageView coins;
    public final ImageView eventImage;
    public final TextView name;
    public final RatingBar price;
    public final RatingBar speed;
    /**
     * kind tells which layout built this binding. It is stored but not read here.
     */
    public final int kind;

    /**
     * Views are stored as given, in field order, with no null checks.
     */
    public TranslateModeCompareBinding(LinearLayout root, RatingBar accuracy, ImageView coins, ImageView eventImage,
            TextView name, RatingBar price, RatingBar speed, int kind) {
        this.root = root;
        this.accuracy = accuracy;
        this.coins = coins;
        this.eventImage = eventImage;
        this.name = name;
        this.price = price;
        this.speed = speed;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
