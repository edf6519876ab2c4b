package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one photo translation job row (layout item_camera_trans): the row's root
 * (rootWrap), the header actions, the job's languages and date, its preview image and the
 * translate buttons.
 */
public final class ItemCameraTransBinding implements ViewBinding {
    /**
     * getRoot returns rootWrap. itemRootWrap is a separate frame, not the one getRoot returns.
     */
    public final FrameLayout rootWrap;
    public final LinearLayout clearAll;
    public final TextView date;
    public final FrameLayout itemRootWrap;
    public final ConstraintLayout itemWrap;
    public final ImageButton calsaToBt;
    public final ConstraintLayout calsaToBtWrap;
    public final ImageView previewImage;
    public final View sp;
    public final TextView srcLang;
    public final TextView targetLang;
    public final ImageButton zipTransBt;

    /**
     * Twelve views in field order. The ImageButtons calsaToBt and zipTransBt, and the TextViews
     * srcLang and targetLang, share types, so swapping either pair compiles unnoticed.
     */
    public ItemCameraTransBinding(FrameLayout rootWrap, LinearLayout clearAll, TextView date, FrameLayout itemRootWrap,
            ConstraintLayout itemWrap, ImageButton calsaToBt, ConstraintLayout calsaToBtWrap, ImageView previewImage,
            View sp, TextView srcLang, TextView targetLang, ImageButton zipTransBt) {
        this.rootWrap = rootWrap;
        this.clearAll = clearAll;
        this.date = date;
        this.itemRootWrap = itemRootWrap;
        this.itemWrap = itemWrap;
        this.calsaToBt = calsaToBt;
        this.calsaToBtWrap = calsaToBtWrap;
        this.previewImage = previewImage;
        this.sp = sp;
        this.srcLang = srcLang;
        this.targetLang = targetLang;
        this.zipTransBt = zipTransBt;
    }

    @Override
    public View getRoot() {
        return rootWrap;
    }
}
