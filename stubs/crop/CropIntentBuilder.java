// Stand-in for the builder of the image-crop library the decompiled AnimationUpdateHandler kind 4
// refers to (not served by the registry): it holds the view showing the image being cropped.
package crop;

import android.view.View;

public class CropIntentBuilder {
    /** The image view; its parent is redrawn on each animation frame. */
    public View mImageInfo;
}
