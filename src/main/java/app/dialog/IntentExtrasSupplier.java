/*
 * Supplies one crop setting read from the crop activity's launching intent, with the setting
 * picked by a selector index fixed at construction. Each call to invoke reads the intent again, so
 * it reflects whatever intent the activity holds at that moment.
 */
package app.dialog;

import android.app.Activity;
import android.net.Uri;

import com.ixbebex.ui.common.ImageCropActivity;

import java.util.Objects;

import functions.Action;

public final class IntentExtrasSupplier implements Action {
    /**
     * Selector index: 0 returns the output Uri, 2 the PNG flag, and every other value an integer
     * extra; any value above 9 falls through to the minimum crop height.
     */
    public final int which;
    public final ImageCropActivity activity;

    public IntentExtrasSupplier(ImageCropActivity imageCropActivity, int i) {
        this.which = i;
        this.activity = imageCropActivity;
    }

    // Reads one crop setting from the activity's intent; "which" selects the extra.
    @Override
    public final Object invoke() {
        int i = this.which;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                Uri parcelableExtra = activity.getIntent().getParcelableExtra("EXTRA_OUTPUT");
                // A missing output Uri throws NullPointerException here instead of returning null
                // to the caller.
                Objects.requireNonNull(parcelableExtra);
                return parcelableExtra;
            case 1:
                return Integer.valueOf(activity.getIntent().getIntExtra("EXTRA_TARGET_HEIGHT", 0));
            case 2:
                // PNG output is assumed when the extra is absent.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("EXTRA_PNG", true));
            case 3:
                // Absent integer extras, such as either aspect part, come back as 0.
                return Integer.valueOf(activity.getIntent().getIntExtra("EXTRA_ASPECTX", 0));
            case 4:
                return Integer.valueOf(activity.getIntent().getIntExtra("EXTRA_ASPECTY", 0));
            case 5:
                return Integer.valueOf(activity.getIntent().getIntExtra("EXTRA_TARGET_WIDTH", 0));
            case 6:
                return Integer.valueOf(activity.getIntent().getIntExtra("EXTRA_TARGET_HEIGHT", 0));
            case 7:
                return Integer.valueOf(activity.getIntent().getIntExtra("EXTRA_MAX_CROP_WIDTH", 0));
            case 8:
                return Integer.valueOf(activity.getIntent().getIntExtra("EXTRA_MAX_CROP_HEIGHT", 0));
            case 9:
                return Integer.valueOf(activity.getIntent().getIntExtra("EXTRA_MIN_CROP_WIDTH", 0));
            default:
                return Integer.valueOf(activity.getIntent().getIntExtra("EXTRA_MIN_CROP_HEIGHT", 0));
        }
    }
}
