/*
 * Mirrors the accelerate-decelerate curve as 1 − f(t), so output falls from 1 to 0 and passes 0.5
 * at t = 0.5.
 */
package animation;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class ReversedAccelerateDecelerateInterpolator extends AccelerateDecelerateInterpolator {
    @Override
    public final float getInterpolation(float input) {
        return 1 - super.getInterpolation(input);
    }
}
