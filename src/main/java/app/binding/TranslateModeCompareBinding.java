package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_translation_mode_compare: one translation mode's row with its name, icon, coins
 * mark and the speed, price and accuracy ratings.
 */
public final class TranslateModeCompareBinding implements ViewBinding {
    // Which layout this binding was built from, as the caller passes it.
    public final int kind;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RatingBar accuracy;

    @NonNull
    public final ImageView coins;

    @NonNull
    public final ImageView eventImage;

    @NonNull
    public final TextView name;

    @NonNull
    public final RatingBar price;

    @NonNull
    public final RatingBar speed;

    public TranslateModeCompareBinding(@NonNull LinearLayout root, @NonNull RatingBar accuracy, @NonNull ImageView coins,
            @NonNull ImageView eventImage, @NonNull TextView name, @NonNull RatingBar price, @NonNull RatingBar speed,
            int kind) {
        this.root = root;
        this.accuracy = accuracy;
        this.coins = coins;
        this.eventImage = eventImage;
        this.name = name;
        this.price = price;
        this.speed = speed;
        this.kind = kind;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
