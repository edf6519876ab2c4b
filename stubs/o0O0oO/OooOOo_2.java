// Stand-in for the crop window handler of com.theartofdev.edmodo:android-image-cropper (not served by the registry):
// holds the crop window edges in view coordinates and the limits the window must keep.
package o0O0oO;

import android.graphics.RectF;

public final class OooOOo_2 {
    /** Crop window edges, in view coordinates. */
    public final RectF OooO00o = new RectF();
    /** Largest crop window width and height, in view pixels. */
    public float OooO0o0 = Float.MAX_VALUE;
    public float OooO0o = Float.MAX_VALUE;
    /** Largest crop result width and height, in bitmap pixels. */
    public float OooO = Float.MAX_VALUE;
    public float OooOO0 = Float.MAX_VALUE;
    /** Bitmap pixels per view pixel, across and down. */
    public float OooOO0O = 1.0f;
    public float OooOO0o = 1.0f;

    /** A copy of the crop window edges. */
    public RectF OooO00o() {
        return new RectF(OooO00o);
    }
}
