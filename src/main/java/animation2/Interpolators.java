/*
 * Holds shared interpolator instances and helpers that blend two values by a fraction; interpolate
 * narrows the fraction to a sub-window before calling lerp.
 */
package animation2;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolation.CurveInterpolator;
import lorrirex.MessageBuilder;

public abstract class Interpolators {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final CurveInterpolator MODE_ONE = new CurveInterpolator(1);
    public static final CurveInterpolator MODE_ZERO = new CurveInterpolator(0);
    public static final CurveInterpolator MODE_DEFAULT = new CurveInterpolator(CurveInterpolator.DEFAULT_TYPE);

    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float f, float f2, float f3) {
        return MessageBuilder.scaledDifference(f2, f, f3, f);
    }

    /**
     * Example: start 0.2, end 0.6, fraction 0.4 passes (0.4-0.2)/(0.6-0.2)=0.5 to lerp. When
     * endFraction is not above startFraction, the two early returns catch every fraction, so the
     * division is never reached.
     */
    public static float interpolate(float value, float value2, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return value;
        }
        if (fraction >= endFraction) {
            return value2;
        }
        return lerp(value, value2, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * Scales the span, rounds it, then adds the start. For example, i=0, f=0.5, i2=3 gives
     * round(1.5)=2.
     */
    public static int lerpInt(int i, float f, int i2) {
        return Math.round(f * (i2 - i)) + i;
    }
}
