/*
 * Mirrors the overshoot curve as 1 − f(t), so where the parent exceeds 1 the result dips below 0
 * before settling at 0.
 */
package animation;

import android.view.animation.OvershootInterpolator;

public final class ReversedOvershootInterpolator extends OvershootInterpolator {
    @Override
    public final float getInterpolation(float input) {
        return 1 - super.getInterpolation(input);
    }
}
