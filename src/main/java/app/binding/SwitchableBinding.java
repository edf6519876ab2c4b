/*
 * Holds eight views for one of two layouts, a FrameLayout form or a LinearLayout form, and records
 * which one so getRoot can cast the root correctly. The fields are plain Objects and not final,
 * because the same field holds an ImageView in one variant and a TextView or FrameLayout in the
 * other. Both view-taking constructors put the root into imgClose.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.RootBinding;

public final class SwitchableBinding implements RootBinding {
    // 0 = frame layout variant, otherwise linear layout variant
    public final int variant;
    public Object imgClose;
    public Object imgXiangshang;
    public Object rotate;
    public Object rotateLeft;
    public Object rotateRight;
    public Object tvName;
    public Object tvResult;
    public Object viewNet;

    /**
     * Sets only the variant and leaves all eight view fields null; until they are filled, getRoot
     * casts null and so returns null on either branch.
     */
    public SwitchableBinding(int i) {
        this.variant = i;
    }

    public SwitchableBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.variant = 1;
        this.imgClose = linearLayout;
        this.tvResult = textView;
        this.tvName = textView2;
        this.rotateLeft = textView3;
        this.rotateRight = textView4;
        this.rotate = textView5;
        this.viewNet = textView6;
        this.imgXiangshang = textView7;
    }

    /**
     * Here tvResult and tvName receive the two inner FrameLayouts and imgXiangshang receives the
     * ImageButton, so callers must cast each field to the type used by the active variant.
     */
    public SwitchableBinding(FrameLayout frameLayout, ImageView imageView, ImageButton imageButton, ImageView imageView2, ImageView imageView3, ImageView imageView4, FrameLayout frameLayout2, FrameLayout frameLayout3) {
        this.variant = 0;
        this.imgClose = frameLayout;
        this.rotateLeft = imageView;
        this.imgXiangshang = imageButton;
        this.rotateRight = imageView2;
        this.rotate = imageView3;
        this.viewNet = imageView4;
        this.tvResult = frameLayout2;
        this.tvName = frameLayout3;
    }

    @Override
    public View getRoot() {
        // Variant 0 casts to FrameLayout; any other value, including one passed to the int
        // constructor, casts to LinearLayout, which throws ClassCastException if imgClose holds
        // another type.
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.imgClose;
            default:
                return (LinearLayout) this.imgClose;
        }
    }
}
