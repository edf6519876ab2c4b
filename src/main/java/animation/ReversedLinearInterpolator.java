/*
 * Mirrors the linear curve by returning 1 − t, so t = 0.25 yields 0.75.
 */
package animation;

import android.view.animation.LinearInterpolator;

public final class ReversedLinearInterpolator extends LinearInterpolator {
    @Override
    public final float getInterpolation(float input) {
        return 1 - super.getInterpolation(input);
    }
}
