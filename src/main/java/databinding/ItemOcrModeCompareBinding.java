package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of one row of the OCR engine comparison (layout item_ocr_mode_compare): the
 * LinearLayout root, the engine icon and name, the coin icon and the speed and accuracy ratings.
 */
public final class ItemOcrModeCompareBinding implements ViewBinding {
    public final LinearLayout root;
    public final RatingBar accuracy;
    public final ImageView coins;
    public final ImageView eventImage;
    public final TextView name;
    public final RatingBar speed;

    /**
     * Every view is stored as given, with no lookup and no null check, so the inflating code
     * decides which view lands in which field.
     */
    public ItemOcrModeCompareBinding(LinearLayout root, RatingBar accuracy, ImageView coins, ImageView eventImage,
            TextView name, RatingBar speed) {
        this.root = root;
        this.accuracy = accuracy;
        this.coins = coins;
        this.eventImage = eventImage;
        this.name = name;
        this.speed = speed;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
