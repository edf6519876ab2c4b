/*
 * Mirrors the bounce curve as 1 − f(t), so the value starts at 1 and bounces down to 0.
 */
package animation;

import android.view.animation.BounceInterpolator;

public final class ReversedBounceInterpolator extends BounceInterpolator {
    @Override
    public final float getInterpolation(float input) {
        return 1 - super.getInterpolation(input);
    }
}
